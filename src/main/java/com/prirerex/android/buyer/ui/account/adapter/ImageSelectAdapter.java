/*
 * Shows up to five image paths as square grid cells, with a trailing add cell while fewer than
 * five images are held. getItemCount decides how many cells exist, and onBindViewHolder treats any
 * position past the end of the list as the add cell. Taps on the add cell, an image, or an image's
 * delete icon go to the one registered OnItemClickListener, along with the position. Nothing is
 * reported until setOnItemClickListener is called.
 */
package com.prirerex.android.buyer.ui.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so the caller's changes show here once the
     * adapter is notified.
     */
    private List<String> data;
    private OnItemClickListener mOnItemClickListener;

    public ImageSelectAdapter(ArrayList<String> list) {
        this.data = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_select, parent, false);
        ViewHolder myRecyclerViewHolder = new ViewHolder(view);

        // five square items per row, minus the outer margins and the four gaps
        float itemWidth = (DisplayUtil.getScreenWidth() - (DisplayUtil.dpToPx(12) * 2) - (DisplayUtil.dpToPx(10) * 4)) / 5;
        // The cast only works because imageFl carries RecyclerView.LayoutParams, which the
        // inflated item root gets when inflated against the RecyclerView parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) myRecyclerViewHolder.imageFl.getLayoutParams();
        layoutParams.height = (int) itemWidth;
        layoutParams.width = (int) itemWidth;
        myRecyclerViewHolder.imageFl.setLayoutParams(layoutParams);
        return myRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Because getItemCount is at most size + 1, this branch only matches position == size, the
        // trailing add cell.
        if (data.size() <= position) {
            holder.imageIvPic.setVisibility(View.GONE);
            holder.imageIvDel.setVisibility(View.GONE);
            holder.imageIvAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemAddClick(view, position);
                    }
                }
            });
        } else {
            holder.imageIvPic.setVisibility(View.VISIBLE);
            holder.imageIvAdd.setVisibility(View.GONE);
            holder.imageIvDel.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

            // The path at this position is handed to the shared ImageLoader, which fills
            // imageIvPic.
            ImageLoader.get().display(holder.imageIvPic, data.get(position));

            holder.imageIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemDelClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra cell for adding while under five images, capped at five. For example, 3 paths
        // give 4 cells (the last one adds), and 5 or more paths give exactly 5 cells with no add
        // cell.
        return data.size()<5?data.size()+1:5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout imageFl;
        ImageView imageIvPic;
        ImageView imageIvDel;
        ImageView imageIvAdd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageFl = (FrameLayout) itemView.findViewById(R.id.imageFl);
            imageIvPic = (ImageView) itemView.findViewById(R.id.imageIvPic);
            imageIvDel = (ImageView) itemView.findViewById(R.id.imageIvDel);
            imageIvAdd = (ImageView) itemView.findViewById(R.id.imageIvAdd);
        }

    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemDelClick(View view, int position);

        void onItemAddClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
