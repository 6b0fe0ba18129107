/*
 * Fills a product gallery that mixes images and videos, choosing the row type from each
 * PicEntity's type. Image rows load their url and report clicks to OnItemClickListener by
 * position. Video rows set up a list-mode player whose cover image comes from its control panel.
 * Binding an image row pauses the shared MediaPlayerManager player, so a video left running stops
 * once an image row is bound. setProductPicList replaces the items, and getData exposes the same
 * backing list.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.ProductDetailEntity;
import com.prirerex.android.uilib.player.ControlPanel;

import java.util.ArrayList;
import java.util.List;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class ProductVideoOrPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static  int SOURCE_IMAGE = 0;
    private final static int SOURCE_VEDIO = 1;
    private List<ProductDetailEntity.PicEntity> data = new ArrayList<>();
    private AppCompatActivity mActivity;
    private OnItemClickListener mOnItemClickListener;

    public ProductVideoOrPicAdapter(AppCompatActivity activity) {
        super();
        mActivity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // For image rows the listener is attached once per holder. It reads the position when the
        // click happens, so it still reports the right index after items move. RecyclerView
        // returns NO_POSITION (-1) if the holder is no longer bound.
        if (viewType == SOURCE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pruduct_pic, parent, false);
            holder = new ImageViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onImageClick(holder.getAdapterPosition());
                    }
                }
            });

        } else if (viewType == SOURCE_VEDIO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_video, parent, false);
            holder = new VideoViewHolder(view);
        } else {
            holder = null;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDetailEntity.PicEntity ds = data.get(position);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // The entity is passed as the player's data, and the cover is loaded into the control
            // panel's cover view that the holder took in its constructor.
            videoViewHolder.videoView.setUp(ds.url, VideoView.WindowType.LIST, ds);
            ImageLoader.get().displayVideoCover(videoViewHolder.videoImg, ds.videoPic);
        } else if (holder instanceof ImageViewHolder) {
            // Calls pause on the shared player instance for every image row bind, not only for
            // rows that replace a video.
            MediaPlayerManager.instance().pause();
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            ImageLoader.get().display(imageViewHolder.picIv, ds.url);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the Video type maps to SOURCE_VEDIO. Every other type, and an empty list, falls
        // back to SOURCE_IMAGE.
        if (data != null && data.size() > 0) {
            ProductDetailEntity.PicEntity entity = data.get(position);
            switch (entity.type) {
                case Video:
                    return SOURCE_VEDIO;
            }
        }
        return SOURCE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<ProductDetailEntity.PicEntity> getData() {
        return data;
    }


    /**
     * The old items are cleared before the new ones are copied in. The whole list is then redrawn.
     */
    public void setProductPicList(List<ProductDetailEntity.PicEntity> picList) {
        data.clear();
        if (data != null) data.addAll(picList);
        notifyDataSetChanged();
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView picIv;

        public ImageViewHolder(View itemView) {
            super(itemView);
            picIv = itemView.findViewById(R.id.picIv);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoView videoView;
        public ImageView videoImg;
        public ConstraintLayout playerContainer;

        public VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            playerContainer = itemView.findViewById(R.id.playerContainer);

            // Each video holder builds its own ControlPanel with its own start icon and attaches
            // it. It clears the window-detached listener and keeps the panel's cover ImageView as
            // videoImg.
            ControlPanel controlPanel = new ControlPanel(videoView.getContext());
            controlPanel.setStartIcon(R.mipmap.icon_zanting);
            videoView.setControlPanel(controlPanel);
            videoView.setOnWindowDetachedListener(null);
            videoImg = controlPanel.getVideoCover();
        }
    }

    public interface OnItemClickListener {
        void onVideoClick(ProductDetailEntity.PicEntity entity, int position);

        void onImageClick(int position);
    }

}
