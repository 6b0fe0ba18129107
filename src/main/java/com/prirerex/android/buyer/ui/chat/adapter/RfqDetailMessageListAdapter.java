/*
 * Binds a list of RFQ message responses into rows of the item_rfq_summary layout, one row per
 * message. Each row shows a sender line, user type, relative time, parsed body and an optional
 * horizontal strip of attachments. setList replaces the whole backing list and triggers a full
 * rebind, and onBindViewHolder then reads that list by position. Holders are recycled, so every
 * bind must write or reset each view it touches, which is why both the attachment branch and the
 * sender branch have an else.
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

import com.prirerex.android.baselib.util.DateUtil;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.response.RFQMessagesListResp;
import com.prirerex.android.buyer.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RfqDetailMessageListAdapter extends RecyclerView.Adapter<RfqDetailMessageListAdapter.MessageViewHolder> {

    /**
     * Owned by the adapter and never reassigned; setList clears and refills it, and getData hands
     * out this same instance.
     */
    private List<RFQMessagesListResp> data=new ArrayList<>();

    private String subject;
    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The attachment list is wired once per holder here with a horizontal manager;
        // onBindViewHolder swaps in its own adapter whenever a message has attachments.
        View view = inflater.inflate(R.layout.item_rfq_summary, viewGroup, false);
        RecyclerView recyclerView = view.findViewById(R.id.inquiryRvAttachment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewGroup.getContext(), RecyclerView.HORIZONTAL, false);
        BuyerAttachmentAdapter itemsAdapter = new BuyerAttachmentAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemsAdapter);
        MessageViewHolder viewHolder=new MessageViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder viewHolder, int position) {
        RFQMessagesListResp respEntity = data.get(position);
        //set attachments
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext(), RecyclerView.HORIZONTAL, false);
        // Null and empty attachment lists are treated alike: the whole strip container is hidden
        // instead of showing an empty row.
        if (respEntity.getAttachments() != null && !respEntity.getAttachments().isEmpty()) {
            viewHolder.inquiryRvAttachmentLayout.setVisibility(View.VISIBLE);
            AttachmentsItemAdapter itemsAdapter = new AttachmentsItemAdapter();
            viewHolder.inquiryRvAttachment.setLayoutManager(layoutManager);
            viewHolder.inquiryRvAttachment.setAdapter(itemsAdapter);
            itemsAdapter.setNewData(respEntity.getAttachments());
        } else {
            viewHolder.inquiryRvAttachmentLayout.setVisibility(View.GONE);
        }
        // Sender text is written only when a sender exists; otherwise these views are cleared
        // because holders are recycled between messages.
        if (respEntity.getSender() != null){
            StringBuffer formName = new StringBuffer();
            formName.append("From：");
            // Each name part that is null or empty becomes an empty string, so the line is always
            // prefix, part, space, part; a sender with no names still shows the prefix and a lone
            // space.
            String firstName = TextUtils.isEmpty(respEntity.getSender().getLastName()) ? "" : respEntity.getSender().getLastName();
            String lastName = TextUtils.isEmpty(respEntity.getSender().getFirstName()) ? "" : respEntity.getSender().getFirstName();
            formName.append(firstName).append(" ").append(lastName);
            viewHolder.rfqTvReplyFrom .setText(formName.toString());

            viewHolder.tvUserType.setText(respEntity.getSender().getUserType());
        } else {
            viewHolder.rfqTvReplyFrom.setText("");
            viewHolder.tvUserType.setText("");
        }

        viewHolder.rfqTvSupplierRepliedTime.setText(DateUtil.descriptiveData(respEntity.getCreationTimestamp()));
        // The body goes through CommonUtil.parseHtmlContentAndImage, which is also given the
        // target TextView, and the result then has trailing whitespace trimmed before display.
        viewHolder.rfqTvDesc.setText(StringUtil.trimTrailingWhitespace(CommonUtil.parseHtmlContentAndImage(respEntity.getContent(), false, viewHolder.rfqTvDesc)));

        // Visibility is forced on every bind: the top header is always hidden, so tvTopTime and
        // tvTopsubject are never filled here, while the reply line, time and divider are always
        // shown.
        viewHolder.topLayout.setVisibility(View.GONE);
        viewHolder.rfqTvReplyFrom.setVisibility( View.VISIBLE );
        viewHolder.rfqTvSupplierRepliedTime.setVisibility( View.VISIBLE );
        viewHolder.rfqVDivider1.setVisibility( View.VISIBLE );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it are not followed by any
     * notify call.
     */
    public List<RFQMessagesListResp> getData() {
        return data;
    }


    /**
     * A null argument empties the list; otherwise the entries are copied in, so later changes to
     * the caller's list are not seen, and notifyDataSetChanged redraws every row.
     */
    public void setList(List<RFQMessagesListResp> respEntities) {
        data.clear();
        if (respEntities != null) {
            data.addAll(respEntities);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views once per inflated view so binds skip repeated lookups; the
     * fields are package-private so the adapter can read them directly.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder{

        TextView tvTopTime;
        TextView tvTopsubject;
        TextView tvUserType;

        LinearLayout topLayout;

        RecyclerView inquiryRvAttachment;
        LinearLayout inquiryRvAttachmentLayout;

        TextView rfqTvReplyFrom;
        TextView rfqTvSupplierRepliedTime;
        TextView rfqTvDesc;
        View rfqVDivider1;

        public MessageViewHolder(View convertView){
            super(convertView);

            rfqVDivider1 = convertView.findViewById( R.id.rfqVDivider1 );
            tvTopTime = convertView.findViewById(R.id.tvTopTime);
            tvUserType=convertView.findViewById(R.id.tvUserType);
            topLayout = convertView.findViewById(R.id.topLayout);
            inquiryRvAttachment = convertView.findViewById(R.id.inquiryRvAttachment);
            tvTopsubject = convertView.findViewById(R.id.tvTopsubject);
            inquiryRvAttachmentLayout = convertView.findViewById(R.id.inquiryRvAttachmentLayout);
            rfqTvReplyFrom = convertView.findViewById(R.id.rfqTvReplyFrom);

            rfqTvSupplierRepliedTime = convertView.findViewById(R.id.rfqTvSupplierRepliedTime);
            rfqTvDesc = convertView.findViewById(R.id.rfqTvDesc);
        }



    }

    public String getSubject() {
        return subject;
    }
}
