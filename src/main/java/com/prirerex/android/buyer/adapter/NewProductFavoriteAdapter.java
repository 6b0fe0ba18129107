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
import com.prirerex.android.buyer.db.NewProductFavoriteBean;
import com.prirerex.prirerex_app.R;

/**
 * The buyer's favourite products: a tap opens the product, "Remove" takes it off the favourites.
 */
public class NewProductFavoriteAdapter extends ArrayAdapter<NewProductFavoriteBean> {

    public interface FavoriteItemListener {
        void onRemoveFavorite(NewProductFavoriteBean bean);

        void onOpenProduct(NewProductFavoriteBean bean);
    }

    private final FavoriteItemListener listener;

    public NewProductFavoriteAdapter(Context context, FavoriteItemListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_product_item_layout, parent, false);
        }
        final NewProductFavoriteBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.product_nameTv)).setText(bean.getProductName());
        ((TextView) convertView.findViewById(R.id.product_infoTv)).setText(TextUtils.isEmpty(bean.getModelNumber()) ? bean.getProductMOQ() : bean.getModelNumber());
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
