package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirerex.android.buyer.db.O2OShowcaseFavoriteBean;
import com.prirerex.prirerex_app.R;

/**
 * The buyer's favourite products: a tap opens the product, "Remove" takes it off the favourites.
 */
public class O2OShowcaseFavoriteAdapter extends ArrayAdapter<O2OShowcaseFavoriteBean> {

    public interface O2OFavoriteItemListener {
        void onRemoveFavorite(O2OShowcaseFavoriteBean bean);

        void onOpenProduct(O2OShowcaseFavoriteBean bean);
    }

    private final O2OFavoriteItemListener listener;

    public O2OShowcaseFavoriteAdapter(Context context, O2OFavoriteItemListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_product_item_layout, parent, false);
        }
        final O2OShowcaseFavoriteBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.product_nameTv)).setText(bean.getCategoryName());
        ((TextView) convertView.findViewById(R.id.product_infoTv)).setText(TextUtils.isEmpty(bean.getProductFOB()) ? bean.getProductMOQ() : bean.getProductFOB());
        TextView removeTv = (TextView) convertView.findViewById(R.id.product_favoriteTv);
        removeTv.setText(R.string.legacy_favorite_remove);
        removeTv.setOnClickListener(v -> listener.onRemoveFavorite(bean));
        convertView.setOnClickListener(v -> listener.onOpenProduct(bean));
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(bean.getImageURL(), (ImageView) convertView.findViewById(R.id.product_imageIv));
        }
        return convertView;
    }
}
