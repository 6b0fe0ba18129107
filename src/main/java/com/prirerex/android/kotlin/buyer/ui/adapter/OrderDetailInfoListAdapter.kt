/*
 * Binds each order-detail row with its state label and update time, and shows an empty string when
 * the time is missing.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.OrderInfoEntity

class OrderDetailInfoListAdapter :
    BaseQuickAdapter<OrderInfoEntity, BaseViewHolder>(R.layout.item_order_detail_date_list) {
    override fun convert(helper: BaseViewHolder, item: OrderInfoEntity) {
        if (null == item || null == helper) {
            return
        }
        helper.setText(R.id.itemTvOrder, item.orderState)
        // Null, an empty string or the literal text null in any case, such as NULL, all display as
        // an empty string.
        item.orderUpdateTime.let {
            helper.setText(
                R.id.itemTvOrderValue, if (it == null || it.isEmpty() || "null".equals(it,ignoreCase = true)) {
                    ""
                } else {
                    it
                }
            )
        }
    }
}
