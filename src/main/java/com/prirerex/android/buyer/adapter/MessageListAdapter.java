package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.McMessageBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The earlier messages of a thread under its first one: sender, time and the start of the text; a
 * tap opens the message. Without a list there is nothing to show.
 */
public class MessageListAdapter extends BaseAdapter {

    public interface OnMessageItemClickListener {
        void onMessageItemClick(String messageId);
    }

    private final Context context;
    private final List<McMessageBean> messages;
    private final OnMessageItemClickListener listener;

    public MessageListAdapter(Context context, List<McMessageBean> messages, OnMessageItemClickListener listener) {
        this.context = context;
        this.messages = messages == null ? new ArrayList<McMessageBean>() : messages;
        this.listener = listener;
    }

    public MessageListAdapter(Context context, OnMessageItemClickListener listener) {
        this(context, null, listener);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public McMessageBean getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final McMessageBean message = getItem(position);
        String from = "";
        if (message.getSender() != null) {
            from = (TextUtils.isEmpty(message.getSender().getFirstName()) ? "" : message.getSender().getFirstName() + " ")
                    + (TextUtils.isEmpty(message.getSender().getLastName()) ? "" : message.getSender().getLastName());
        }
        ((TextView) convertView.findViewById(R.id.item_line1Tv)).setText(
                from.trim() + "  " + CommonUtil.formatTimestamp(message.getCreationTimestamp()));
        ((TextView) convertView.findViewById(R.id.item_line2Tv)).setText(
                TextUtils.isEmpty(message.getContent()) ? "" : Html.fromHtml(message.getContent()).toString().trim());
        convertView.setOnClickListener(v -> listener.onMessageItemClick(message.getMessageId()));
        return convertView;
    }
}
