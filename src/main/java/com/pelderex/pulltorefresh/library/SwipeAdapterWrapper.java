package com.pelderex.pulltorefresh.library;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps a list adapter so that every row becomes a {@link SwipeRowLayout}: the adapter's row view
 * over a menu built once per row for the row's view type.
 */
public abstract class SwipeAdapterWrapper implements WrapperListAdapter {

    private final ListAdapter mAdapter;

    protected SwipeAdapterWrapper(ListAdapter adapter) {
        mAdapter = adapter;
    }

    /** Builds the menu view for a row of the given view type. */
    protected abstract View createMenuView(ViewGroup parent, int viewType);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeRowLayout row = convertView instanceof SwipeRowLayout ? (SwipeRowLayout) convertView : null;
        View content = mAdapter.getView(position, row == null ? null : row.getContentView(), parent);
        if (row == null) {
            row = new SwipeRowLayout(parent.getContext(), content,
                    createMenuView(parent, getItemViewType(position)));
        } else {
            row.setContentView(content);
        }
        row.setPosition(position);
        row.closeNow();
        return row;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return mAdapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return mAdapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return mAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return mAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return mAdapter.isEmpty();
    }
}
