package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.QuotationBean;
import com.prirerex.prirerex_app.R;

/**
 * The quotations of a buying request: the supplier contact and the unit price quoted.
 */
public class RfqDetailQuotesAdapter extends ArrayAdapter<QuotationBean> {

    public RfqDetailQuotesAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final QuotationBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        line1.setText((TextUtils.isEmpty(bean.getFirstName()) ? "" : bean.getFirstName() + " ")
                + (TextUtils.isEmpty(bean.getLastName()) ? "" : bean.getLastName()));
        line2.setText(bean.getUnitPrice());
        return convertView;
    }
}
