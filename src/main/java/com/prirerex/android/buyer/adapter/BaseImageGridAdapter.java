package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square pictures with a delete cross shown where the grid is editable; the subclasses
 * say where each picture comes from and what a tap on it does.
 */
public abstract class BaseImageGridAdapter<T> extends BaseAdapter {

    private final Context context;
    protected final boolean deletable;
    private final List<T> items = new ArrayList<>();
    private int itemWidth;

    protected BaseImageGridAdapter(Context context, boolean deletable) {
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

    public void setData(List<T> data) {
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
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The address ImageLoader shows the picture from. */
    protected abstract String imageUri(T item);

    /** Sets the cell's and the delete cross's listeners. */
    protected abstract void bind(View cell, View deleteView, int position, T item);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_image_grid_item_layout, parent, false);
        }
        final T item = getItem(position);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_imageIv);
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            imageView.setLayoutParams(params);
        }
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(imageUri(item), imageView);
        }
        View deleteView = convertView.findViewById(R.id.grid_deleteTv);
        deleteView.setVisibility(deletable ? View.VISIBLE : View.GONE);
        bind(convertView, deleteView, position, item);
        return convertView;
    }
}
