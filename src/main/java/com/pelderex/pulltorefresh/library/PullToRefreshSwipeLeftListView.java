package com.pelderex.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import com.pelderex.pulltorefresh.library.swipeleft.SwipeLeftListView;

/** Pull to refresh around a {@link SwipeLeftListView}. */
public class PullToRefreshSwipeLeftListView extends PullToRefreshBase<SwipeLeftListView> {

    public PullToRefreshSwipeLeftListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeLeftListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeLeftListView createRefreshableView(Context context, AttributeSet attrs) {
        SwipeLeftListView listView = new SwipeLeftListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return AbsListViewPullHelper.isFirstItemVisible(getRefreshableView());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return AbsListViewPullHelper.isLastItemVisible(getRefreshableView());
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }
}
