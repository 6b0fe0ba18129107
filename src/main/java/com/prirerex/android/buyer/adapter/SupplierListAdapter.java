package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.db.SupplierQRCodeBean;
import com.prirerex.prirerex_app.R;

/**
 * The suppliers the buyer scanned: company name and note; "More" opens the supplier's actions.
 */
public class SupplierListAdapter extends ArrayAdapter<SupplierQRCodeBean> {

    public interface OnSupplierSelectListener {
        void onSupplierSelected(int position);
    }

    private final OnSupplierSelectListener listener;

    public SupplierListAdapter(Context context, OnSupplierSelectListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final SupplierQRCodeBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        final int index = position;
        line1.setText(TextUtils.isEmpty(bean.getSupplierCompanyName()) ? bean.getSupplierId() : bean.getSupplierCompanyName());
        line2.setText(bean.getNote());
        action.setVisibility(View.VISIBLE);
        action.setText(R.string.legacy_more);
        action.setOnClickListener(v -> listener.onSupplierSelected(index));
        return convertView;
    }
}
