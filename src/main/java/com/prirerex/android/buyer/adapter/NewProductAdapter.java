package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirerex.android.buyer.bean.NewProductAdapterBean;
import com.prirerex.android.buyer.bean.NewProductGridBean;
import com.prirerex.prirerex_app.R;

/**
 * Rows of the new-products list: a week's header (with the no-data text when the week has no
 * product) or the products of that week, each with its favourite switch.
 */
public class NewProductAdapter extends ArrayAdapter<NewProductAdapterBean> {

    public interface ProductActionListener {
        void onFavoriteClick(NewProductGridBean bean);

        void onProductClick(NewProductGridBean bean);
    }

    private final ProductActionListener listener;

    public NewProductAdapter(Context context, ProductActionListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewProductAdapterBean row = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (row.isHeader()) {
            TextView header = new TextView(getContext());
            header.setPadding(24, 16, 24, 8);
            String title = getContext().getString(R.string.legacy_week, row.getWeek());
            header.setText(row.isHaveData() ? title : title + " - " + getContext().getString(R.string.no_datas));
            return header;
        }
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        for (final NewProductGridBean bean : row.getBeanList()) {
            View cell = inflater.inflate(R.layout.legacy_product_item_layout, grid, false);
            ((TextView) cell.findViewById(R.id.product_nameTv)).setText(bean.getProductName());
            ((TextView) cell.findViewById(R.id.product_infoTv)).setText(TextUtils.isEmpty(bean.getModelNumber())
                    ? bean.getProductMoq() : bean.getModelNumber());
            TextView favoriteTv = (TextView) cell.findViewById(R.id.product_favoriteTv);
            favoriteTv.setText(bean.isHasAddToFavorite() ? R.string.legacy_favorite_remove : R.string.legacy_favorite_add);
            favoriteTv.setOnClickListener(v -> listener.onFavoriteClick(bean));
            cell.setOnClickListener(v -> listener.onProductClick(bean));
            if (ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().displayImage(bean.getImageUrl(), (ImageView) cell.findViewById(R.id.product_imageIv));
            }
            grid.addView(cell);
        }
        return grid;
    }
}
