package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures (local file paths) added to a request: a tap opens the picture, and where the
 * grid is editable the cross takes it out.
 */
public class ImageGridAdapter extends BaseAdapter {

    public interface OnImageActionListener {
        void onImageClick(int position);

        /** The cross of an editable grid was tapped. */
        default void onImageDelete(String path) {
        }

        /** A picture of a read-only grid was tapped. */
        default void onImagePathClick(String path) {
        }
    }

    private final Context context;
    private final boolean deletable;
    private final List<String> items = new ArrayList<>();
    private int itemWidth;
    private OnImageActionListener listener;

    public ImageGridAdapter(Context context, boolean deletable) {
        this.context = context;
        this.deletable = deletable;
    }

    /** Cells are square, as wide as one column of the grid. */
    public void setItemWidth(int width) {
        if (width > 0 && width != itemWidth) {
            itemWidth = width;
            notifyDataSetChanged();
        }
    }

    public void setOnImageActionListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_image_grid_item_layout, parent, false);
        }
        final String item = getItem(position);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_imageIv);
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            imageView.setLayoutParams(params);
        }
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage("file://" + item, imageView);
        }
        TextView deleteView = (TextView) convertView.findViewById(R.id.grid_deleteTv);
        deleteView.setVisibility(deletable ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageDelete(item);
            }
        });
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(position);
                if (!deletable) {
                    listener.onImagePathClick(item);
                }
            }
        });
        return convertView;
    }
}
