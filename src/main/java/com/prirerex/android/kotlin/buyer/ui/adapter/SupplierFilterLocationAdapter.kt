/*
 * Lists country locations, each with a nested list of children, and reports a child tap to one
 * callback as the outer and inner positions. It only reads selectStatus, so the callback's owner
 * must update the models and refresh.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.initV
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.CountryLocation
import android.widget.ImageView

/**
 * 供应商筛选 location
 */
class SupplierFilterLocationAdapter : BaseQuickAdapter<CountryLocation, BaseViewHolder>(R.layout.item_supplier_filter_location) {
    /**
     * Stays null until setChildrenPositionListener runs, and taps before then are ignored.
     */
    var block:((position:Int,childPosition:Int)->Unit)? = null

    fun setChildrenPositionListener(callBack:(position:Int,childPosition:Int)->Unit){
        block = callBack
    }
    override fun convert(holder: BaseViewHolder, item: CountryLocation) {
        holder.setText(R.id.tvName,"${item.label} (${item.productNum})")
        val ivSelect:ImageView = holder.getView(R.id.ivSelect)
        if (item.selectStatus){
            ivSelect.setImageResource(R.mipmap.filter_select)
        }else{
            ivSelect.setImageResource(R.mipmap.filter_un_select)
        }
        holder.getView<RecyclerView>(R.id.rvLocationChildren).initV().apply {
            // The child adapter is built once per nested view. Its listener reads
            // bindingAdapterPosition at tap time, so the outer position stays right after the
            // holder is rebound to another row.
            if (adapter == null){
                adapter = SupplierFilterLocationChildrenAdapter().apply {
                    setOnItemClickListener { _, _, position ->
                        block?.invoke(holder.bindingAdapterPosition,position)
                    }
                }
            }
            (adapter as SupplierFilterLocationChildrenAdapter).setList(item.children)
        }
    }

}
