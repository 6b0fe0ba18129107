/*
 * Declares a binding contract for view holders that fill their views from one
 * DisconverViewItemEntity. It also gives a shared default setup that attaches a layout manager,
 * spacing and an adapter to a nested RecyclerView.
 */
package com.prirerex.android.buyer.ui.main.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirerex.android.buyer.ui.main.entity.DisconverViewItemEntity

interface ConvertViewHolderProcess {
    fun convert(item: DisconverViewItemEntity)

    /**
     * The layout defaults to a horizontal, non-reversed linear list. Each call adds one more
     * DisconverItemDecoration, so call it once per RecyclerView to keep its offsets from stacking.
     */
    fun initializeAdapter(recyclerView: RecyclerView,
                          discoverAdapter: BaseQuickAdapter<*, *>,
                          manager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    ) {
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(DisconverItemDecoration())
        recyclerView.adapter = discoverAdapter
    }
}
