/*
 * Supplies a banner view with pages built from image URL strings. Each page inflates
 * item_pruduct_pic, and its holder loads the page's string into picIv through ImageLoader.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ImgViewAdapter extends BaseBannerAdapter<String> {
    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
    }

    @Override
    public BaseViewHolder<String> createViewHolder(View itemView, int viewType) {
        return new ImgViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses this same layout, so every page needs a picIv view.
        return R.layout.item_pruduct_pic;
    }

    private static class ImgViewHolder extends BaseViewHolder<String> {

        public ImgViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            // The ImageView is looked up on each bind rather than stored in the holder.
            ImageView mImageView = itemView.findViewById(R.id.picIv);
            ImageLoader.get().display(mImageView, data);
        }
    }
}
