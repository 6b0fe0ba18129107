package com.prirerex.android.buyer.ui.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent-search tags of a search screen (item_tag_search), one per history keyword, for a
 * TagLayout.
 */
public class TagAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<SearchHistoryEntity> mTags = new ArrayList<>();

    public TagAdapter(Context context) {
        mContext = context;
    }

    public void addTags(List<SearchHistoryEntity> tags) {
        if (tags != null) {
            mTags.addAll(tags);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTags.size();
    }

    @Override
    public Object getItem(int position) {
        return mTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext != null ? mContext : parent.getContext())
                    .inflate(R.layout.item_tag_search, parent, false);
        }
        TextView textView = view.findViewById(R.id.searchTag);
        textView.setText(mTags.get(position).keyword);
        return view;
    }
}
