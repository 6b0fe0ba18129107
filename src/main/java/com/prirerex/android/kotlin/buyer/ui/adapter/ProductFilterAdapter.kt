/*
 * Draws each filter group as a title row with a collapsible list of options, reusing one
 * ProductChildrenFilterAdapter per recycled inner list. Tapping an option selects it alone in its
 * group, and tapping the title opens or closes the list. A group is open on bind when any option
 * is selected and closed otherwise.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilterListData

class ProductFilterAdapter : BaseQuickAdapter<ProductFilterListData, BaseViewHolder>(R.layout.item_product_filter) {

    override fun convert(holder: BaseViewHolder, item: ProductFilterListData) {
        holder.setText(com.maning.mlkitscanner.R.id.tvTitle, item.title)
        val rv = holder.getView<RecyclerView>(R.id.rvChildren).initV()
        val adapter = if (rv.adapter == null) {
            // The click listener is attached only when the adapter is made, but it acts on the
            // adapter's current data, so it stays correct after setList swaps in another group's
            // options.
            ProductChildrenFilterAdapter().apply {
                setOnItemClickListener { _, _, i ->
                    for (option in data) {
                        option.selectStatus = false
                    }
                    data[i].selectStatus = true
                    notifyDataSetChanged()
                }
                rv.adapter = this
            }
        } else {
            rv.adapter as ProductChildrenFilterAdapter
        }
        adapter.setList(item.list)

        // Any selected option opens the list, with the matching arrow icon.
        var isShowChildren = false
        for (data in item.list) {
            if (data.selectStatus) {
                isShowChildren = true
            }
        }
        if (isShowChildren) {
            rv.visible()
            holder.getView<ImageView>(R.id.ivShow).setImageResource(R.mipmap.icon_xiala_list2)
        } else {
            rv.gone()
            holder.getView<ImageView>(R.id.ivShow).setImageResource(R.mipmap.icon_xiala_list)
        }
        // The title tap changes only visibility and the arrow, not the data, so the next bind
        // resets the list from the selection.
        holder.getView<View>(R.id.llTitle).setOnClickListener(SingleClickListener {
            if (rv.visibility == View.VISIBLE) {
                rv.gone()
                holder.getView<ImageView>(R.id.ivShow).setImageResource(R.mipmap.icon_xiala_list)
            } else {
                rv.visible()
                holder.getView<ImageView>(R.id.ivShow).setImageResource(R.mipmap.icon_xiala_list2)
            }
        })
    }
}
