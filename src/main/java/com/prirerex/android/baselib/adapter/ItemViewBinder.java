package com.prirerex.android.baselib.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds one item class of a CommonListAdapter: names the row layout, makes its holder and fills
 * it.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> {

    protected abstract int getItemViewId();

    protected abstract VH onCreateViewHolder(View itemView);

    protected abstract void onBinderViewHolder(CommonListAdapter adapter, VH holder, T item, int position);
}
