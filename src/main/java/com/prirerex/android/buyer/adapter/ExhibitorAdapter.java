package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The exhibitors the buyer shortlisted for a show: name, booth (a tap on it opens the booth on the
 * floor plan) and whether the buyer has marked the booth visited.
 */
public class ExhibitorAdapter extends BaseAdapter {

    public interface OnBoothClickListener {
        void openBoothDetail(String boothNo);
    }

    private final Context context;
    private final int resource;
    private final List<MyPreferredExhibitorBean> exhibitors = new ArrayList<>();
    private final Set<String> visitedSupplierIds = new HashSet<>();
    private OnBoothClickListener boothClickListener;
    private ListView listView;

    public ExhibitorAdapter(Context context, int resource) {
        this.context = context;
        this.resource = resource;
    }

    public void setOnBoothClickListener(OnBoothClickListener listener) {
        this.boothClickListener = listener;
    }

    /** The list the rows are shown in, so that one row can be redrawn on its own. */
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setData(List<MyPreferredExhibitorBean> data) {
        exhibitors.clear();
        if (data != null) {
            exhibitors.addAll(data);
        }
        notifyDataSetChanged();
    }

    public MyPreferredExhibitorBean getExhibitor(int position) {
        return exhibitors.get(position);
    }

    public void addVisitedSupplierId(String supplierId) {
        if (!TextUtils.isEmpty(supplierId)) {
            visitedSupplierIds.add(supplierId);
        }
    }

    public void updateExhibitor(int position, MyPreferredExhibitorBean exhibitor) {
        if (position < 0 || position >= exhibitors.size()) {
            return;
        }
        exhibitors.set(position, exhibitor);
        if (listView != null) {
            View rowView = listView.getChildAt(position + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());
            if (rowView != null) {
                getView(position, rowView, listView);
            }
        }
    }

    @Override
    public int getCount() {
        return exhibitors.size();
    }

    @Override
    public MyPreferredExhibitorBean getItem(int position) {
        return exhibitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }
        final MyPreferredExhibitorBean exhibitor = getItem(position);
        ((TextView) convertView.findViewById(R.id.mpei_nameTv)).setText(
                TextUtils.isEmpty(exhibitor.getSupplierCompanyName()) ? exhibitor.getExhibitorName() : exhibitor.getSupplierCompanyName());
        TextView boothView = (TextView) convertView.findViewById(R.id.mpei_boothTv);
        boothView.setText(exhibitor.getBoothNo());
        boothView.setOnClickListener(v -> {
            if (boothClickListener != null && !TextUtils.isEmpty(exhibitor.getBoothNo())) {
                boothClickListener.openBoothDetail(exhibitor.getBoothNo());
            }
        });
        boolean visited = visitedSupplierIds.contains(exhibitor.getSupplierID())
                || !TextUtils.isEmpty(exhibitor.getVisitTradeShowId());
        convertView.findViewById(R.id.mpei_visitedTv).setVisibility(visited ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
