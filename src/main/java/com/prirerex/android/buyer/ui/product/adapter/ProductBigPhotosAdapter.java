/*
 * Shows a list of image URLs, loading each one into a zoomable PhotoView through ImageLoader.
 * setProductPicList copies the URLs into the adapter's own list and rebinds every item. Each bind
 * connects tap and long-press on the image to optional listeners, which receive the URL and the
 * image view. Taps are also reported to the Sensors Data auto-track helper.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductBigPhotosAdapter extends RecyclerView.Adapter<ProductBigPhotosAdapter.BannerViewHolder> {
    /**
     * Belongs to the adapter and changes only through setProductPicList, so getItemCount always
     * matches the last list passed in.
     */
    private List<String> data = new ArrayList<>();
    private DisplayMetrics displayMetrics;
    private OnImgLongClickListener mOnImgLongClickListener;
    private OnImgClickListener mOnImgClickListener;

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_pic, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        // A tap on the row itself is only reported for analytics. Taps on the image go to
        // mOnImgClickListener from the bind step.
        holder.itemView.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return holder;
    }


    @Override
    public void onBindViewHolder(final BannerViewHolder holder, final int position) {
        ImageLoader.get().display(holder.picPhotoView, data.get(position));
        // Both listeners are set again on every bind and capture this bind's position. Because
        // setProductPicList calls notifyDataSetChanged, the captured index is refreshed whenever
        // the list is replaced. Returning false leaves the long press unconsumed.
        holder.picPhotoView.setOnLongClickListener(view -> {
            if (mOnImgLongClickListener != null) {
                mOnImgLongClickListener.OnImgLongClick(data.get(position), holder.picPhotoView);
            }
            return false;
        });
        holder.picPhotoView.setOnClickListener(v -> {
            if (mOnImgClickListener != null) {
                mOnImgClickListener.OnImgClick(data.get(position), holder.picPhotoView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        PhotoView picPhotoView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            picPhotoView = (PhotoView) itemView.findViewById(R.id.picPhotoView);

        }

    }

    public void setProductPicList(List<String> picList) {
        // Clearing and then copying means later changes to the caller's list are not seen here. A
        // null argument leaves the adapter empty.
        data.clear();
        if (picList != null) {
            data.addAll(picList);
        }
        notifyDataSetChanged();
    }

    public void setOnImgLongClickListener(OnImgLongClickListener mOnImgLongClickListener) {
        this.mOnImgLongClickListener = mOnImgLongClickListener;
    }

    public void setOnImgClickListener(OnImgClickListener mOnImgClickListener) {
        this.mOnImgClickListener = mOnImgClickListener;
    }

    public interface OnImgLongClickListener {
        public void OnImgLongClick(String imgUrl, ImageView imageView);
    }

    public interface OnImgClickListener {
        public void OnImgClick(String imgUrl, ImageView imageView);
    }

}
