package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.RfqDraftBean;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.prirerex_app.R;

/**
 * The buying requests saved as drafts: title and the day they were saved.
 */
public class RfqDraftAdapter extends ArrayAdapter<RfqDraftBean> {

    public RfqDraftAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final RfqDraftBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        line1.setText(bean.getTitle());
        line2.setText(DateUtil.formatDate(bean.getSaveDate(), DateUtil.DEFAULT_DATE_FORMAT));
        return convertView;
    }
}
