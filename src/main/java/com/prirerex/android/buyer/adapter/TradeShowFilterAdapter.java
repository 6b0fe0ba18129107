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
 * The trade shows of the contacted-exhibitor filter, several of which can be chosen. A tap adds
 * the show to, or takes it out of, the caller's selection list, and the listener is shown the
 * selection in the order of the show list.
 */
public class TradeShowFilterAdapter extends BaseAdapter {

    public interface OnFilterChangedListener {
        void showFilterSelection(List<String> selected);
    }

    private final Context context;
    private final List<String> tradeShowNames;
    private final List<String> selectedTradeShows;
    private final OnFilterChangedListener listener;

    public TradeShowFilterAdapter(Context context, List<String> tradeShowNames, List<String> selectedTradeShows,
                                  OnFilterChangedListener listener) {
        this.context = context;
        this.tradeShowNames = tradeShowNames;
        this.selectedTradeShows = selectedTradeShows;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return tradeShowNames == null ? 0 : tradeShowNames.size();
    }

    @Override
    public String getItem(int position) {
        return tradeShowNames.get(position);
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
        convertView.setSelected(selectedTradeShows.contains(name));
        convertView.setOnClickListener(v -> {
            if (selectedTradeShows.contains(name)) {
                selectedTradeShows.remove(name);
            } else {
                selectedTradeShows.add(name);
            }
            notifyDataSetChanged();
            if (listener != null) {
                List<String> ordered = new ArrayList<>();
                for (String show : tradeShowNames) {
                    if (selectedTradeShows.contains(show)) {
                        ordered.add(show);
                    }
                }
                listener.showFilterSelection(ordered);
            }
        });
        return convertView;
    }
}
