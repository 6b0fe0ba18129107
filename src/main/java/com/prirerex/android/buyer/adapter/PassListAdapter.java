package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeBean;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.prirerex_app.R;

/**
 * The buyer's trade show passes: confirmation number (or bar code) and the date it was scanned.
 */
public class PassListAdapter extends ArrayAdapter<MyAccountTradeShowsPassBarCodeBean> {

    public PassListAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final MyAccountTradeShowsPassBarCodeBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        line1.setText(TextUtils.isEmpty(bean.getConfirmationNumber()) ? bean.getBarCode() : bean.getConfirmationNumber());
        line2.setText(DateUtil.formatDate(bean.getScanDate(), DateUtil.DEFAULT_DATE_FORMAT));
        return convertView;
    }
}
