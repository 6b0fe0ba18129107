package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.View;

/**
 * The pictures (local file paths) added to a request: a tap opens the picture, and where the
 * grid is editable the cross takes it out.
 */
public class ImageGridAdapter extends BaseImageGridAdapter<String> {

    public interface OnImageActionListener {
        void onImageClick(int position);

        /** The cross of an editable grid was tapped. */
        default void onImageDelete(String path) {
        }

        /** A picture of a read-only grid was tapped. */
        default void onImagePathClick(String path) {
        }
    }

    private OnImageActionListener listener;

    public ImageGridAdapter(Context context, boolean deletable) {
        super(context, deletable);
    }

    public void setOnImageActionListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected String imageUri(String item) {
        return "file://" + item;
    }

    @Override
    protected void bind(View cell, View deleteView, int position, String item) {
        deleteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageDelete(item);
            }
        });
        cell.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(position);
                if (!deletable) {
                    listener.onImagePathClick(item);
                }
            }
        });
    }
}
