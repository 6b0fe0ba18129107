/*
 * Binds each BusinessType to its label with product count and to a selected or unselected icon
 * taken from selectStatus. Nothing here changes selection.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.BusinessType

/**
 * 供应商筛选页 VBT
 */
class SupplierFilterVbtAdapter : BaseQuickAdapter<BusinessType, BaseViewHolder>(R.layout.item_supplier_filter_vbt) {
    override fun convert(holder: BaseViewHolder, item: BusinessType) {
        holder.setText(R.id.tvName,"${item.label} (${item.productNum})")
        val ivSelect:ImageView = holder.getView(R.id.ivSelect)
        // Both branches set an image, so a recycled row never keeps the icon of the item it showed
        // before.
        if (item.selectStatus){
            ivSelect.setImageResource(R.mipmap.filter_select)
        }else{
            ivSelect.setImageResource(R.mipmap.filter_un_select)
        }
    }


}
