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
import com.prirerex.android.buyer.bean.O2OShowCaseAdapterBean;
import com.prirerex.android.buyer.bean.O2OShowCaseGridBean;
import com.prirerex.prirerex_app.R;

/**
 * Rows of the O2O showcase list, each the products of one group with their favourite switch.
 */
public class ProductListAdapter extends ArrayAdapter<O2OShowCaseAdapterBean> {

    public interface ShowCaseItemListener {
        void onFavoriteClick(O2OShowCaseGridBean bean);

        void onProductClick(O2OShowCaseGridBean bean);
    }

    private final ShowCaseItemListener listener;

    public ProductListAdapter(Context context, ShowCaseItemListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final O2OShowCaseGridBean bean : getItem(position).getBeanList()) {
            View cell = inflater.inflate(R.layout.legacy_product_item_layout, grid, false);
            ((TextView) cell.findViewById(R.id.product_nameTv)).setText(bean.getCategoryName());
            ((TextView) cell.findViewById(R.id.product_infoTv)).setText(TextUtils.isEmpty(bean.getProductFOB())
                    ? bean.getProductMOQ() : bean.getProductFOB());
            TextView favoriteTv = (TextView) cell.findViewById(R.id.product_favoriteTv);
            favoriteTv.setText(bean.isHasAddToFavorite() ? R.string.legacy_favorite_remove : R.string.legacy_favorite_add);
            favoriteTv.setOnClickListener(v -> listener.onFavoriteClick(bean));
            cell.setOnClickListener(v -> listener.onProductClick(bean));
            if (ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().displayImage(bean.getImageURL(), (ImageView) cell.findViewById(R.id.product_imageIv));
            }
            grid.addView(cell);
        }
        return grid;
    }
}
