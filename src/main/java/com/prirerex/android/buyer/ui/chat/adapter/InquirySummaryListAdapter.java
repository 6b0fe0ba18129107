/*
 * Row adapter for inquiry summaries. setInquiryList replaces the held InquiryEntity list and
 * triggers a full rebind, and getItemCount reports its size. Each row is inflated from
 * item_inquiry_summary with a click listener that only reports to the analytics tracker.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.InquiryEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class InquirySummaryListAdapter extends RecyclerView.Adapter<InquirySummaryListAdapter.SummaryViewHolder> {

    /**
     * Owned by the adapter: setInquiryList copies elements into it rather than keeping the
     * caller's list, so later changes to that list are not seen here.
     */
    private List<InquiryEntity> data = new ArrayList<>();

    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquiry_summary, parent, false);
        SummaryViewHolder holder = new SummaryViewHolder(inflate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SummaryViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null argument leaves the adapter empty instead of throwing; notifyDataSetChanged runs in
     * both cases.
     */
    public void setInquiryList(List<InquiryEntity> inquiryEntityList) {
        data.clear();
        if (inquiryEntityList != null) {
            data.addAll(inquiryEntityList);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the row's text view, looked up once for each inflated row.
     */
    public class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView =  itemView.findViewById(R.id.text);
        }
    }
}
