package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.ExhibitorListStatusEnum;
import com.prirerex.android.buyer.bean.TradeShowDetailsAndArticleBean;
import com.prirerex.prirerex_app.R;

import java.util.List;

/**
 * The menu of a trade show's home page (articles, floor plan, exhibitor list and the show's own
 * pages). The exhibitor list row shows the state of its offline copy: "Download" or "Update"
 * start it through the listener, and while it runs the progress is shown.
 */
public class TradeShowMenuAdapter extends BaseAdapter {

    public interface MenuClickListener {
        /** Update the downloaded exhibitor list. */
        void onRefresh();

        /** Download the exhibitor list (again). */
        void onRetryDownload();
    }

    private final Context context;
    private final List<TradeShowDetailsAndArticleBean> items;
    private final MenuClickListener listener;
    private ListView listView;

    public TradeShowMenuAdapter(Context context, List<TradeShowDetailsAndArticleBean> items, MenuClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** The list the menu is shown in, so that one row can be redrawn on its own. */
    public void bindListView(ListView listView) {
        this.listView = listView;
    }

    public void updateItem(int index, TradeShowDetailsAndArticleBean bean) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        items.set(index, bean);
        if (listView != null) {
            int row = index + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition();
            View rowView = listView.getChildAt(row);
            if (rowView != null) {
                getView(index, rowView, listView);
                return;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public TradeShowDetailsAndArticleBean getItem(int position) {
        return items.get(position);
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
        TradeShowDetailsAndArticleBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_line1Tv)).setText(bean.getName());
        TextView stateView = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView actionView = (TextView) convertView.findViewById(R.id.item_actionTv);
        stateView.setVisibility(View.GONE);
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(null);
        if (bean.isExhibitorList()) {
            int status = bean.getExhibitorStatusInt();
            if (status == ExhibitorListStatusEnum.UPDATING.statusInt) {
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(bean.getProgressNum() + "%");
            } else if (status == ExhibitorListStatusEnum.NEW.statusInt) {
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(ExhibitorListStatusEnum.NEW.resInt);
                actionView.setOnClickListener(v -> listener.onRetryDownload());
            } else if (status == ExhibitorListStatusEnum.MANUAL_UPDATE.statusInt
                    || status == ExhibitorListStatusEnum.AUTO_UPDATE.statusInt) {
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(ExhibitorListStatusEnum.MANUAL_UPDATE.resInt);
                actionView.setOnClickListener(v -> listener.onRefresh());
            } else if (status == ExhibitorListStatusEnum.MANUAL_UPDATED.statusInt
                    || status == ExhibitorListStatusEnum.AUTO_UPDATED.statusInt) {
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(ExhibitorListStatusEnum.MANUAL_UPDATED.resInt);
            }
        }
        if ((bean.isNew() || bean.isShowNotRead()) && actionView.getVisibility() == View.GONE) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(R.string.legacy_new);
        }
        return convertView;
    }
}
