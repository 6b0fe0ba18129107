/*
 * Shows RFI attachments as zoomable full-size pages in a RecyclerView. setList replaces the held
 * list without filtering and rebinds everything. Each bind picks the image address by attachment
 * type: it builds a display URL for entries of type old and uses the stored URL for any other.
 * Item clicks only go to the analytics click tracker.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.resp.Attachment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AttachmentPhotoRfiAdapter extends RecyclerView.Adapter<AttachmentPhotoRfiAdapter.BannerViewHolder> {
    private List<Attachment> data = new ArrayList<>();

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_pic, parent, false);
        BannerViewHolder holder = new BannerViewHolder(inflate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final BannerViewHolder holder, final int position) {

        Attachment attachment = data.get(position);


        // For entries of type old the URL is assembled from the base address, the URI-encoded file
        // key and name, the unencoded source type and a fixed flag of 1, so a name like a b.png
        // goes in as a%20b.png. The check calls equals on the literal, so a null type falls to the
        // else branch.
        if ("old".equals(attachment.getAttachmentType())) {
            String url = String.format("%sapi/upload/mc/image/display?fileKey=%s&type=%s&filename=%s&flag=%s",
                    "https://api.example/",
                    Uri.encode(String.valueOf(attachment.getFileKey())),
                    attachment.getSourceType(),
                    Uri.encode(String.valueOf(attachment.getName())), 1);
            ImageLoader.get().display(holder.picPhotoView, url);
        } else {
            ImageLoader.get().display(holder.picPhotoView, attachment.getUrl());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private PhotoView picPhotoView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            picPhotoView = itemView.findViewById(R.id.picPhotoView);
        }
    }

    /**
     * Keeps the caller's items in order, duplicates included; the list must be non-null.
     */
    public void setList(List<Attachment> picList) {
        data.clear();
        data.addAll(picList);
        notifyDataSetChanged();
    }
}
