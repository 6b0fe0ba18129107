package com.prirerex.android.uilib.recyclerviewpager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter so its items repeat endlessly: the count is very large and position p shows
 * item p % (real count).
 */
public class LoopRecyclerViewPagerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    static final int LOOP_COUNT = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<VH> mAdapter;

    public LoopRecyclerViewPagerAdapter(RecyclerView.Adapter<VH> adapter) {
        mAdapter = adapter;
        setHasStableIds(false);
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter<VH> getmAdapter() {
        return mAdapter;
    }

    public int getActualItemCount() {
        return mAdapter.getItemCount();
    }

    /** The real item index of a looped position. */
    public int getActualPosition(int position) {
        int count = getActualItemCount();
        return count == 0 ? RecyclerView.NO_POSITION : position % count;
    }

    @Override
    public int getItemCount() {
        return getActualItemCount() > 1 ? LOOP_COUNT : getActualItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(getActualPosition(position));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        mAdapter.onBindViewHolder(holder, getActualPosition(position));
    }
}
