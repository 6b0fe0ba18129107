package com.prirerex.android.buyer.photochooser.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirerex.android.buyer.photochooser.bean.ImageItem;
import com.prirerex.android.buyer.photochooser.util.ChooseCallback;
import com.prirerex.android.buyer.photochooser.util.ImageLoader;

import java.util.List;

/**
 * The photo grid of the chooser: a square thumbnail per image with a check mark in its corner
 * showing whether its path is among the chosen ones. Taps go to the {@link ChooseCallback}.
 */
public class ImageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ImageItem> mImageItems;
    private final List<String> mSelectedPaths;
    private final ChooseCallback mCallback;
    private final ImageLoader mImageLoader = new ImageLoader();

    public ImageAdapter(Context context, List<ImageItem> imageItems, List<String> selectedPaths, ChooseCallback callback) {
        mContext = context;
        mImageItems = imageItems;
        mSelectedPaths = selectedPaths;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return mImageItems == null ? 0 : mImageItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mImageItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            int width = parent.getWidth() > 0 ? parent.getWidth() / 3 : dp(110);
            FrameLayout layout = new FrameLayout(mContext);
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
            holder.image = new ImageView(mContext);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.check = new ImageView(mContext);
            int padding = dp(6);
            holder.check.setPadding(padding, padding, padding, padding);
            layout.addView(holder.check, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.TOP | Gravity.END));
            holder.size = width;
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageItem item = mImageItems.get(position);
        if (item.getBitmap() != null) {
            holder.image.setImageBitmap(item.getBitmap());
        } else {
            mImageLoader.displayImage(holder.image, item.imagePath, holder.size, holder.size);
        }
        boolean checked = mSelectedPaths != null && mSelectedPaths.contains(item.imagePath);
        holder.check.setImageResource(checked ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        holder.check.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCheckClick(position);
            }
            notifyDataSetChanged();
        });
        holder.image.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onItemClick(position);
            }
        });
        return convertView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private static class ViewHolder {
        ImageView image;
        ImageView check;
        int size;
    }
}
