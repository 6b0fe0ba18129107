package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.db.ContactedExhibitorBean;
import com.prirerex.prirerex_app.R;

/**
 * Exhibitors the buyer contacted at trade shows: name and shows; a tap opens the profile, the star
 * shortlists (or un-shortlists) the exhibitor.
 */
public class ContactedExhibitorAdapter extends ArrayAdapter<ContactedExhibitorBean> {

    public interface OnExhibitorActionListener {
        void toggleSupplierPrefer(int position);

        void openSupplierProfile(int position);
    }

    private final OnExhibitorActionListener listener;

    public ContactedExhibitorAdapter(Context context, OnExhibitorActionListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final ContactedExhibitorBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        final int index = position;
        line1.setText(bean.getSupplierName());
        line2.setText(bean.getTradeshows());
        action.setVisibility(View.VISIBLE);
        action.setText("\u2606");
        action.setOnClickListener(v -> listener.toggleSupplierPrefer(index));
        convertView.setOnClickListener(v -> listener.openSupplierProfile(index));
        return convertView;
    }
}
