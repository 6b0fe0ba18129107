package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.db.TradeShowsPassBarCodeBean;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.prirerex_app.R;

import java.util.List;

/**
 * Scanned trade show passes: confirmation number (or bar code) and the date it was scanned.
 */
public class TradeShowsPassAdapter extends BaseAdapter {

    private final Context context;
    private final List<TradeShowsPassBarCodeBean> passes;

    public TradeShowsPassAdapter(Context context, List<TradeShowsPassBarCodeBean> passes) {
        this.context = context;
        this.passes = passes;
    }

    @Override
    public int getCount() {
        return passes == null ? 0 : passes.size();
    }

    @Override
    public TradeShowsPassBarCodeBean getItem(int position) {
        return passes.get(position);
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
        TradeShowsPassBarCodeBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_line1Tv)).setText(
                TextUtils.isEmpty(bean.getConfirmationNumber()) ? bean.getBarCode() : bean.getConfirmationNumber());
        ((TextView) convertView.findViewById(R.id.item_line2Tv)).setText(DateUtil.formatDate(bean.getScanDate(), DateUtil.DEFAULT_DATE_FORMAT));
        return convertView;
    }
}
