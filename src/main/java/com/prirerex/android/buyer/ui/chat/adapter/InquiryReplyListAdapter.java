/*
 * Shows inquiry reply messages as RecyclerView rows, each with the sender's name, a month/day
 * date, an HTML-parsed body and a horizontal strip of attachments. setInquiryList replaces the
 * adapter's own list and triggers a full redraw. onCreateViewHolder gives every new row its own
 * attachment adapter and layout manager, and onBindViewHolder fills that row's views from one
 * message.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.InquiryDetailEntity;
import com.prirerex.android.buyer.entity.RFIMsgDetailResultEntity;
import com.prirerex.android.buyer.util.CommonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InquiryReplyListAdapter extends RecyclerView.Adapter<InquiryReplyListAdapter.ReplayViewHolder> {
    /**
     * The adapter's own list: setInquiryList copies entries into it, so later changes to the
     * caller's list don't reach the adapter.
     */
    private List<InquiryDetailEntity.MessageListBean> data = new ArrayList<>();

    public class ReplayViewHolder extends RecyclerView.ViewHolder {
        TextView inquiryTvReplyFrom;
        TextView inquiryTvSupplierRepliedTime;
        TextView inquiryTvHi;
        TextView inquiryTvReplyDetail;
        TextView inquiryTvReplyTo;
        LinearLayout inquiryLlAttachment;
        RecyclerView inquiryRvAttachment;

        public ReplayViewHolder(View itemView) {
            super(itemView);
            inquiryTvReplyFrom = itemView.findViewById(R.id.inquiryTvReplyFrom);
            inquiryTvSupplierRepliedTime = itemView.findViewById(R.id.inquiryTvSupplierRepliedTime);
            inquiryTvHi = itemView.findViewById(R.id.inquiryTvHi);
            inquiryTvReplyDetail = itemView.findViewById(R.id.inquiryTvReplyDetail);
            inquiryTvReplyTo = itemView.findViewById(R.id.inquiryTvReplyTo);
            inquiryLlAttachment = itemView.findViewById(R.id.inquiryLlAttachment);
            inquiryRvAttachment = itemView.findViewById(R.id.inquiryRvAttachment);
        }
    }

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the adapter of the most
     * recently created row.
     */
    private BuyerAttachmentAdapter mAttachmentAdapter;

    @NonNull
    @Override
    public ReplayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquiry_detail_replay, parent, false);
        ReplayViewHolder holder = new ReplayViewHolder(v);
        // setOnClickListener also marks the row as clickable, even though this listener does
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false);
        holder.inquiryRvAttachment.setLayoutManager(layoutManager);
        mAttachmentAdapter = new BuyerAttachmentAdapter();
        // Added once per holder here, not in onBindViewHolder, so rebinding a recycled row does
        // not stack more 4dp spacers.
        holder.inquiryRvAttachment.addItemDecoration(new AttachmentItemDecoration(DisplayUtil.dpToPx(4.0F)));
        holder.inquiryRvAttachment.setAdapter(mAttachmentAdapter);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReplayViewHolder holder, int position) {
        InquiryDetailEntity.MessageListBean item = data.get(position);
        RFIMsgDetailResultEntity.RFIMsgDetailEntity msgDetail = item.getMsgDetail();
        // Rows are recycled, so every branch must set the body text and attachment visibility, or
        // a previous message's values would stay on screen.
        if (msgDetail == null) {
            holder.inquiryTvReplyDetail.setText("");
            holder.inquiryLlAttachment.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(msgDetail.getContent())) {
                holder.inquiryTvReplyDetail.setText("");
            } else {
                holder.inquiryTvReplyDetail.setText(StringUtil.trimTrailingWhitespace(
                        CommonUtil.parseHtmlContentAndImage(msgDetail.getContent(),false,holder.inquiryTvReplyDetail)));
            }

            if(msgDetail.getAttachments()!=null && msgDetail.getAttachments().size()>0){
                // each row has its own attachment adapter
                ((BuyerAttachmentAdapter) holder.inquiryRvAttachment.getAdapter()).setList(msgDetail.getAttachments());
                holder.inquiryLlAttachment.setVisibility(View.VISIBLE);
            }else{
                holder.inquiryLlAttachment.setVisibility(View.GONE);
            }
        }
        InquiryDetailEntity.MessageListBean.SenderBean sender = item.getSender();
        if (sender != null) {
            // Missing name parts become empty strings but the space stays: first name "Ann" with
            // no last name gives "From: Ann ", and neither part gives "From:  ".
            String from = (TextUtils.isEmpty(sender.getFirstName()) ? "" : sender.getFirstName()) + " " +
                    (TextUtils.isEmpty(sender.getLastName()) ? "" : sender.getLastName());
            holder.inquiryTvReplyFrom.setText("From: " + from);
        } else {
            holder.inquiryTvReplyFrom.setText("");
        }

        // Uses the device's default time zone and locale to read the message timestamp.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date(item.getCreationTimestamp()));

        // Calendar.MONTH counts from 0, hence the +1. Only the month is zero-padded: 5 January
        // gives "01/5", 23 November gives "11/23".
        final String date = (mCalendar.get(Calendar.MONTH) + 1 > 9 ? "" + (mCalendar.get(Calendar.MONTH) + 1) : "0" + (mCalendar.get(Calendar
                .MONTH) + 1)) + "/" + mCalendar.get(Calendar
                .DAY_OF_MONTH);

        holder.inquiryTvSupplierRepliedTime.setText(date);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null argument just empties the list. notifyDataSetChanged redraws every row, since no
     * per-item change is worked out.
     */
    public void setInquiryList(List<InquiryDetailEntity.MessageListBean> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy, so edits made through it change the rows shown
     * without notifying the RecyclerView.
     */
    public List<InquiryDetailEntity.MessageListBean> getData(){
        return this.data;
    }
}
