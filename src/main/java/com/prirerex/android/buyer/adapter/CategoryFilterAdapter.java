package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.prirerex_app.R;

import java.util.List;

/**
 * The category names of a filter drop-down; the selected one is marked, and a tap hands the
 * tapped name to the listener.
 */
public class CategoryFilterAdapter extends BaseAdapter {

    public interface CategoryFilterListener {
        void onCategorySelected(String category);
    }

    private final Context context;
    private final List<String> categories;
    private final String selected;
    private final CategoryFilterListener listener;

    public CategoryFilterAdapter(Context context, List<String> categories, String selected, CategoryFilterListener listener) {
        this.context = context;
        this.categories = categories;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public String getItem(int position) {
        return categories.get(position);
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
        TextView nameTv = (TextView) convertView.findViewById(R.id.filter_itemTv);
        final String name = getItem(position);
        nameTv.setText(name);
        convertView.setSelected(name != null && name.equals(selected));
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategorySelected(name);
            }
        });
        return convertView;
    }
}
