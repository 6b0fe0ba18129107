package com.prirerex.android.buyer.photochooser.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirerex.android.buyer.photochooser.FolderShowAllPhotoActivity;
import com.prirerex.android.buyer.photochooser.bean.ImageBucket;
import com.prirerex.android.buyer.photochooser.util.ImageLoader;
import com.prirerex.android.buyer.photochooser.util.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The folder list of the chooser: each folder with its first image, name and image count; a tap
 * opens that folder's photos.
 */
public class FolderAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ImageBucket> mBuckets;
    private final ImageLoader mImageLoader = new ImageLoader();

    public FolderAdapter(Context context) {
        mContext = context;
        ImageManager manager = ImageManager.getInstance();
        manager.init(context);
        mBuckets = new ArrayList<>(manager.getImageBuckets(false));
    }

    @Override
    public int getCount() {
        return mBuckets.size();
    }

    @Override
    public Object getItem(int position) {
        return mBuckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int padding = dp(10);
            layout.setPadding(padding, padding, padding, padding);
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.cover = new ImageView(mContext);
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(holder.cover, new LinearLayout.LayoutParams(dp(64), dp(64)));
            holder.name = new TextView(mContext);
            holder.name.setPadding(dp(12), 0, 0, 0);
            layout.addView(holder.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ImageBucket bucket = mBuckets.get(position);
        holder.name.setText(bucket.bucketName + " (" + bucket.count + ")");
        if (bucket.imageList != null && !bucket.imageList.isEmpty()) {
            mImageLoader.displayImage(holder.cover, bucket.imageList.get(0).imagePath, dp(64), dp(64));
        } else {
            holder.cover.setImageDrawable(null);
        }
        convertView.setOnClickListener(v -> {
            FolderShowAllPhotoActivity.folderImages = new ArrayList<>(
                    bucket.imageList == null ? new ArrayList<>() : bucket.imageList);
            Intent intent = new Intent(mContext, FolderShowAllPhotoActivity.class);
            intent.putExtra("enter_file_name", bucket.bucketName);
            mContext.startActivity(intent);
        });
        return convertView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private static class ViewHolder {
        ImageView cover;
        TextView name;
    }
}
