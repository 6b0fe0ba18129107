package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The product names that match what the buyer is typing.
 */
public class ProductMatchAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> matches = new ArrayList<>();

    public ProductMatchAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        matches.clear();
        if (data != null) {
            matches.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public String getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_filter_item_layout, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.filter_itemTv)).setText(getItem(position));
        return convertView;
    }
}
