package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.db.SupplierQRCodeBean;
import com.prirerex.prirerex_app.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scanned suppliers to pick for sharing or deleting: a tap ticks or unticks the supplier and tells
 * the listener its id.
 */
public class SupplierSelectAdapter extends BaseAdapter {

    public interface OnSupplierSelectListener {
        void onSupplierSelected(String supplierId);
    }

    private final Context context;
    private final List<SupplierQRCodeBean> suppliers;
    private final OnSupplierSelectListener listener;
    private final Set<String> ticked = new HashSet<>();

    public SupplierSelectAdapter(Context context, List<SupplierQRCodeBean> suppliers, OnSupplierSelectListener listener) {
        this.context = context;
        this.suppliers = suppliers;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return suppliers == null ? 0 : suppliers.size();
    }

    @Override
    public SupplierQRCodeBean getItem(int position) {
        return suppliers.get(position);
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
        final SupplierQRCodeBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_line1Tv)).setText(
                TextUtils.isEmpty(bean.getSupplierCompanyName()) ? bean.getSupplierId() : bean.getSupplierCompanyName());
        ((TextView) convertView.findViewById(R.id.item_line2Tv)).setText(bean.getNote());
        TextView tick = (TextView) convertView.findViewById(R.id.item_actionTv);
        tick.setVisibility(View.VISIBLE);
        tick.setText(ticked.contains(bean.getSupplierId()) ? "\u2611" : "\u2610");
        convertView.setOnClickListener(v -> {
            if (!ticked.remove(bean.getSupplierId())) {
                ticked.add(bean.getSupplierId());
            }
            notifyDataSetChanged();
            listener.onSupplierSelected(bean.getSupplierId());
        });
        return convertView;
    }
}
