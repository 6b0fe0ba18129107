/*
 * Supplies the two-column grid item binder for CategoriesEntity rows, reusing the shared grid
 * layout, sizing, click handling and column margins from ItemRecyclerViewGridListViewHolder, and
 * adds no per-item data binding.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.view.View;

import com.prirerex.android.baselib.adapter.CommonListAdapter;
import com.prirerex.android.buyer.entity.CategoriesEntity;

public class ItemCategoriesResultListViewHolder extends ItemRecyclerViewGridListViewHolder<CategoriesEntity, ItemCategoriesResultListViewHolder.ViewHolder> {

    public ItemCategoriesResultListViewHolder(OnItemClickListener clickListener) {
        super(clickListener);
    }

    @Override
    protected void onBinderViewData(CommonListAdapter adapter, ItemRecyclerViewGridListViewHolder.ViewHolder holder, CategoriesEntity item, int position) {

    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        // The base class's onCreateViewHolder calls this, so the returned holder already has its
        // root layout looked up for click and margin handling.
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemRecyclerViewGridListViewHolder.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
