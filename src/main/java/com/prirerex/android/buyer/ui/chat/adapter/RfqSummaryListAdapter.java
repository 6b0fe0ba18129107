/*
 * Holds RFQ reply entities for a RecyclerView whose rows inflate the same item_rfq_summary layout
 * as the message list; setInquiryList is the only way data enters, and the item count follows the
 * backing list size.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.RfqSummaryEntity;

import java.util.ArrayList;
import java.util.List;

public class RfqSummaryListAdapter extends RecyclerView.Adapter<RfqSummaryListAdapter.SummaryViewHolder> {

    /**
     * Never reassigned, so the list reference stays stable for the adapter's lifetime.
     */
    private List<RfqSummaryEntity.ReplayEntity> data=new ArrayList<>();


    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_rfq_summary, viewGroup, false);
        SummaryViewHolder viewHolder=new SummaryViewHolder(view);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null argument clears the rows; otherwise the entities are copied into the adapter's own
     * list before a full redraw.
     */
    public void setInquiryList(List<RfqSummaryEntity.ReplayEntity> models) {
        data.clear();
        if (models != null) {
            data.addAll(models);
        }

        notifyDataSetChanged();
    }

    public class SummaryViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        public SummaryViewHolder(View convertView){
            super(convertView);
            // Looked up once per inflated row and cached for reuse across recycled binds.
            textView=convertView.findViewById(R.id.text);
        }
    }
}
