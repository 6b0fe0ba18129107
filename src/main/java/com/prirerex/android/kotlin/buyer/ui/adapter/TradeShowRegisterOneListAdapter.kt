/*
 * Binds each trade show choice: a checkbox from isSelect, a "name (date)" title, an optional
 * description and a location line. The row at adapterPosition equal to data.size gets the bottom
 * background and no divider.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterOneEntity

/**
 *@describe:  第一次注册选择tradeShow
 */
class TradeShowRegisterOneListAdapter : BaseQuickAdapter<TradeShowRegisterOneEntity, BaseViewHolder>(R.layout.item_trade_show_register_one_list) {

    override fun convert(helper: BaseViewHolder, item: TradeShowRegisterOneEntity) {
        if (helper != null) {
            //设置每个的风格 设置尾部背景
            val background = if (helper.adapterPosition == data.size) {
                // Positions count header views, so this matches the last item when one header
                // comes first, e.g. a header plus 3 items puts the last item at position 3.
                helper.setVisible(R.id.tdrOneItemLine, false)
                R.drawable.common_bg_bottom_left_right_div_8
            } else {
                helper.setVisible(R.id.tdrOneItemLine, true)
                R.drawable.common_bg_left_right_div_8
            }
            // Set on every bind because a recycled row would otherwise keep the background of its
            // last position.
            helper.itemView.setBackgroundResource(background)
            if (item != null) {
                //选择
                (helper.getView<android.view.View>(R.id.tdrOneItemCBox) as? android.widget.Checkable)?.isChecked = item.isSelect
                helper.setText(R.id.tdrOneItemTvTitle, "${item.showName} (${item.showDate})")
                helper.setText(R.id.tdrOneItemTvDesc, item.subProduct)
                // The description is hidden when subProduct is null or empty.
                helper.setGone(R.id.tdrOneItemTvDesc, item.subProduct.isNullOrEmpty())
                helper.setText(R.id.tdrOneItemTvLocation, "Location: ${item.showVenue}")

            }
        }
    }
}
