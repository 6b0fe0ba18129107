/*
 * Supplies the two-column grid item binder for FromExhibitorsEntity rows, reusing the base grid
 * binder's item layout, square image sizing, click forwarding and alternating column margins.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.view.View;

import com.prirerex.android.baselib.adapter.CommonListAdapter;
import com.prirerex.android.buyer.entity.FromExhibitorsEntity;

public class ItemFromExhibitorsListViewHolder extends ItemRecyclerViewGridListViewHolder<FromExhibitorsEntity, ItemFromExhibitorsListViewHolder.ViewHolder> {


    public ItemFromExhibitorsListViewHolder(OnItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    /**
     * Passing isHeader true tells the base binder that a header takes the first grid slot, so each
     * item's left or right column is swapped relative to the plain constructor.
     */
    public ItemFromExhibitorsListViewHolder(OnItemClickListener itemClickListener, boolean isHeader) {
        super(itemClickListener, isHeader);

    }

    @Override
    protected void onBinderViewData(CommonListAdapter adapter, ItemRecyclerViewGridListViewHolder.ViewHolder holder, FromExhibitorsEntity item, int position) {
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemRecyclerViewGridListViewHolder.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
