package com.prirerex.android.baselib.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list, one layout for every row; subclasses fill a row in convert.
 */
public abstract class BaseCommonRecyclerAdapter<T> extends RecyclerView.Adapter<BaseCommonRecyclerAdapter.RecyclerViewHolder> {

    protected List<T> mData;
    protected final int mLayoutId;

    public BaseCommonRecyclerAdapter(List<T> data, int layoutId) {
        mData = data;
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public abstract void convert(RecyclerViewHolder viewHolder, T itemData, int position);

    /**
     * Adds rows at the end; with clear true the current rows are dropped first.
     */
    public void addItems(List<T> items, boolean clear) {
        if (clear) {
            mData.clear();
        }
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Row holder that caches child views by id.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> mViews = new SparseArray<>();

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (V) view;
        }

        public void setOnClickListener(int viewId, View.OnClickListener listener) {
            getView(viewId).setOnClickListener(listener);
        }
    }
}
