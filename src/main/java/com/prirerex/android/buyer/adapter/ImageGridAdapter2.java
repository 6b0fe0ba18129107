package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.View;

import com.prirerex.android.buyer.bean.AttachmentsBean;

/**
 * The pictures attached to a quotation: a tap opens the picture preview, a long press hands the
 * attachment itself to the listener.
 */
public class ImageGridAdapter2 extends BaseImageGridAdapter<AttachmentsBean> {

    public interface ImageGridListener {
        void onImageClick(int position);

        void onAttachmentClick(AttachmentsBean attachment);
    }

    private ImageGridListener listener;

    public ImageGridAdapter2(Context context, boolean deletable) {
        super(context, deletable);
    }

    public void setImageGridListener(ImageGridListener listener) {
        this.listener = listener;
    }

    @Override
    protected String imageUri(AttachmentsBean item) {
        return item.getDownloadUrl();
    }

    @Override
    protected void bind(View cell, View deleteView, int position, AttachmentsBean item) {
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
