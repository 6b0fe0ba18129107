/*
 * Binds key and value pairs into rows whose backgrounds alternate between two colours.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.toColor
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.TempInfo

class BasicInfoAdapter : BaseQuickAdapter<TempInfo, BaseViewHolder>(R.layout.item_basic_info){
    override fun convert(helper: BaseViewHolder, item: TempInfo) {
        val key = String.format("%s", item.tempKey)
        helper
            .setText(R.id.tvKey,key)
            .setText(R.id.tvValue, item.tempValue)
        // Position 0 gives (0+1)%2=1, so the row is F6F6F6. Position 1 gives 0, so the row is
        // white.
        val itemBg = if ((helper.adapterPosition +1)% 2 ==0) R.color.white else R.color.color_F6F6F6
        helper.itemView.setBackgroundColor(itemBg.toColor())
    }

}
