package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirerex.android.buyer.bean.TradeShowHomeBean;
import com.prirerex.prirerex_app.R;

/**
 * Rows of the trade show list: the show's picture (as wide as the list, once its width is known),
 * its name, its dates and a "new" mark when new exhibitors were downloaded for it.
 */
public class TradeShowHomeAdapter extends ArrayAdapter<TradeShowHomeBean> {

    private final int resource;
    private int listWidth;

    public TradeShowHomeAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    /** Pictures keep the 2:1 shape of the show banners at the list's width. */
    public void setListWidth(int width) {
        if (width > 0 && width != listWidth) {
            listWidth = width;
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
            holder = new ViewHolder();
            holder.pictureIv = (ImageView) convertView.findViewById(R.id.tshi_pictureIv);
            holder.nameTv = (TextView) convertView.findViewById(R.id.tshi_nameTv);
            holder.dateTv = (TextView) convertView.findViewById(R.id.tshi_dateTv);
            holder.newTv = (TextView) convertView.findViewById(R.id.tshi_newTv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TradeShowHomeBean bean = getItem(position);
        holder.nameTv.setText(bean.getAbbreviation());
        if (TextUtils.isEmpty(bean.getStartDate()) && TextUtils.isEmpty(bean.getEndDate())) {
            holder.dateTv.setVisibility(View.GONE);
        } else {
            holder.dateTv.setVisibility(View.VISIBLE);
            holder.dateTv.setText(TextUtils.isEmpty(bean.getEndDate()) ? bean.getStartDate()
                    : bean.getStartDate() + " - " + bean.getEndDate());
        }
        holder.newTv.setVisibility(bean.isShowNewExhibitorsList() ? View.VISIBLE : View.GONE);
        if (listWidth > 0) {
            ViewGroup.LayoutParams params = holder.pictureIv.getLayoutParams();
            params.width = listWidth;
            params.height = listWidth / 2;
            holder.pictureIv.setLayoutParams(params);
        }
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(bean.getShowPicture(), holder.pictureIv);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView pictureIv;
        TextView nameTv;
        TextView dateTv;
        TextView newTv;
    }
}
