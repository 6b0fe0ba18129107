package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.RfqItemBean;
import com.prirerex.prirerex_app.R;

/**
 * The buyer's buying requests: title and number of quotes received; "More" shows the request's
 * details through the listener.
 */
public class RfqListAdapter extends ArrayAdapter<RfqItemBean> {

    public RfqListAdapter(Context context, int resource) {
        super(context, resource);
    }

    public interface OnItemClickListener {
        void onItemClick(RfqItemBean item);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final RfqItemBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        line1.setText(bean.getTitle());
        line2.setText(getContext().getString(R.string.buying_requests_quotes_received_no, bean.getNumberOfSupplierQuotation()));
        action.setVisibility(View.VISIBLE);
        action.setText(bean.getUnreadCount() > 0 ? "(" + bean.getUnreadCount() + ") " + getContext().getString(R.string.legacy_more)
                : getContext().getString(R.string.legacy_more));
        action.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(bean);
            }
        });
        return convertView;
    }
}
