package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.ProductCategoryBean;
import com.prirerex.prirerex_app.R;

/**
 * Product categories of one level; a ">" marks that a category opens a deeper level.
 */
public class ProductCategoryAdapter extends ArrayAdapter<ProductCategoryBean> {

    public ProductCategoryAdapter(Context context, int resource) {
        super(context, resource);
    }

    private boolean lastLevel;

    public void setLastLevel(boolean lastLevel) {
        this.lastLevel = lastLevel;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final ProductCategoryBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        line1.setText(bean.getCategoryName());
        line2.setVisibility(View.GONE);
        action.setVisibility(lastLevel ? View.GONE : View.VISIBLE);
        action.setText(">");
        return convertView;
    }
}
