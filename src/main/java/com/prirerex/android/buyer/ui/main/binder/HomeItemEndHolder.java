/*
 * Binds the end-of-list footer row of a multi-type list by inflating view_list_end2 and passing
 * the entity's isShow flag to the holder's visibility setter for the itemEnd view. The footer row
 * can therefore stay in the data while its content is hidden.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.view.View;

import com.prirerex.android.baselib.adapter.CommonListAdapter;
import com.prirerex.android.baselib.adapter.ItemViewBinder;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.HomeItemEndEntity;

public class HomeItemEndHolder extends ItemViewBinder<HomeItemEndEntity, CommonListAdapter.CustomViewHolder> {
    @Override
    protected CommonListAdapter.CustomViewHolder onCreateViewHolder(View itemView) {
        return new CommonListAdapter.CustomViewHolder(itemView);
    }

    @Override
    protected int getItemViewId() {
        return R.layout.view_list_end2;
    }

    @Override
    protected void onBinderViewHolder(CommonListAdapter adapter, CommonListAdapter.CustomViewHolder holder, HomeItemEndEntity entity, int position) {
        holder.setVisibility(R.id.itemEnd, entity.isShow());
    }
}
