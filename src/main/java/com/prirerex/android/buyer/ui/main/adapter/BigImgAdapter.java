/*
 * Supplies pages to a banner view where each page is one image URL string. The adapter inflates
 * item_big_pic for every view type and wraps it in a private holder. Binding is forwarded to that
 * holder, which loads the URL with Glide into a zoomable PhotoView.
 */
package com.prirerex.android.buyer.ui.main.adapter;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.bumptech.glide.Glide;
import com.prirerex.android.buyer.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BigImgAdapter extends BaseBannerAdapter<String> {

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public BaseViewHolder<String> createViewHolder(View itemView, int viewType) {
        return new BigImgViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_big_pic;
    }

    private static class BigImgViewHolder extends BaseViewHolder<String> {

        public BigImgViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            // The PhotoView is looked up again on each bind. Glide's into() replaces any earlier
            // load for that view, so a reused page shows only the new URL.
            PhotoView img = itemView.findViewById(R.id.picPhotoView);
            Glide
                    .with(img.getContext())
                    .load(data)
                    .into(img);
        }
    }

}
