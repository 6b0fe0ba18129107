/*
 * Binds each ProductTotalEntity as a supplier group row: the supplier name goes into the title,
 * and the group's products fill a nested RecyclerView driven by InquiringItemAdapter.
 */
package com.prirerex.android.buyer.ui.account.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.initV
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.ProductTotalEntity

/**
 * 询价数据(一级适配器)
 */
class InquiringListAdapter : BaseQuickAdapter<ProductTotalEntity,
        BaseViewHolder>(R.layout.item_inquiring_list) {
    override fun convert(helper: BaseViewHolder, item: ProductTotalEntity) {
        helper?.setText(R.id.tvInquiringListTitle, item?.supplierName)
        val recyclerView = helper
            ?.getView<RecyclerView>(R.id.tvInquiringListItem)
        // A fresh child adapter is built on every bind, so a recycled row shows only the products
        // of the group it is bound to.
        val adapter = InquiringItemAdapter()
        recyclerView?.initV()?.adapter = adapter
        adapter.setNewData(item?.productEntity as MutableList<com.prirerex.android.buyer.entity.ProductEntity>?)
    }
}
