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
 * The hall numbers of the exhibitor filter; the selected hall is marked, and a tap hands the
 * tapped hall to the listener.
 */
public class HallFilterAdapter extends BaseAdapter {

    public interface OnHallSelectedListener {
        void onHallSelected(String hallName);
    }

    private final Context context;
    private final List<String> halls;
    private final String selectedHall;
    private final OnHallSelectedListener listener;

    public HallFilterAdapter(Context context, List<String> halls, String selectedHall, OnHallSelectedListener listener) {
        this.context = context;
        this.halls = halls;
        this.selectedHall = selectedHall;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return halls == null ? 0 : halls.size();
    }

    @Override
    public String getItem(int position) {
        return halls.get(position);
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
        final String hall = getItem(position);
        nameTv.setText(hall);
        convertView.setSelected(hall != null && hall.equals(selectedHall));
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHallSelected(hall);
            }
        });
        return convertView;
    }
}
