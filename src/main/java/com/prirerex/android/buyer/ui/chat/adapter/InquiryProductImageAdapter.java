package com.prirerex.android.buyer.ui.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;

import java.util.List;

/**
 * The strip of product pictures of an inquiry or quote about several products: one picture per
 * product, in the order given; a tap reports the position of the picture.
 */
public class InquiryProductImageAdapter extends RecyclerView.Adapter<InquiryProductImageAdapter.ViewHolder> {

    private final List<String> data;
    private OnItemClickListener mOnItemClickListener;

    public InquiryProductImageAdapter(List<String> imageUrls) {
        data = imageUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquiry_detail_image, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageLoader.get().display(holder.image, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivInquiryDetailImage);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
