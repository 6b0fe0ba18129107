package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.View;

import com.prirerex.android.buyer.bean.McMessageBean;

/**
 * The pictures attached to a message: a tap opens the picture preview, a long press hands the
 * attachment itself to the listener.
 */
public class ImageGridAdapter3 extends BaseImageGridAdapter<McMessageBean.AttachmentsBean> {

    public interface ImageClickListener {
        void onImageClick(int position);

        void onAttachmentClick(McMessageBean.AttachmentsBean attachment);
    }

    private ImageClickListener listener;

    public ImageGridAdapter3(Context context, boolean deletable) {
        super(context, deletable);
    }

    public void setImageClickListener(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected String imageUri(McMessageBean.AttachmentsBean item) {
        return item.getDownloadUrl();
    }

    @Override
    protected void bind(View cell, View deleteView, int position, McMessageBean.AttachmentsBean item) {
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(position);
            }
        });
        cell.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onAttachmentClick(item);
            }
            return listener != null;
        });
    }
}
