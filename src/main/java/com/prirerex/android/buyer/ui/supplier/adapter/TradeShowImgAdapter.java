/*
 * Binds a mixed list of image and video URLs. Entries ending in .mp4 show a play icon over a fixed
 * default picture, and any other entry is loaded as an image, with that same picture as
 * placeholder and error fallback.
 */
package com.prirerex.android.buyer.ui.supplier.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;

public class TradeShowImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String videoPic;
    public TradeShowImgAdapter(String videoPic) {
        super(R.layout.item_img_video_list);
        this.videoPic = videoPic;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // endsWith is case-sensitive, so an entry ending in ".MP4" is treated as an image.
        helper.setGone(R.id.ivPlayer, !item.endsWith(".mp4"));
        if (item.endsWith(".mp4")) {
            helper.setImageResource(R.id.ivView, R.mipmap.ic_error_def);
        } else {
            ImageLoader.get().display((ImageView) helper.getView(R.id.ivView), item, R.mipmap.ic_error_def, R.mipmap.ic_error_def);
        }
    }
}
