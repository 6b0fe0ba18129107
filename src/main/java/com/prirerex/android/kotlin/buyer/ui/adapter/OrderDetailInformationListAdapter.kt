/*
 * Lists an order's status history, one row per status, each with its label and timestamp. convert
 * appends a full-width colon to the label and formats statusDate as a date-time string.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderStatusListItem

class OrderDetailInformationListAdapter:BaseQuickAdapter<OrderStatusListItem,BaseViewHolder>(R.layout.item_order_detail_date_list) {

    override fun convert(helper: BaseViewHolder, item: OrderStatusListItem) {
        // The colon appended here is the full-width form, not the ASCII one.
        helper.setText(
                R.id.itemTvOrder,item.dateType+"："
        )
        // statusDate passes through isDefaultValue("0") and must then be numeric text for toLong.
        // The resulting number is formatted by KTimeUtil.getTime with the pattern yyyy/MM/dd
        // HH:mm:ss.
        helper.setText(
                R.id.itemTvOrderValue,
                KTimeUtil.getTime(
                        item.statusDate.isDefaultValue("0").toLong(),
                        "yyyy/MM/dd HH:mm:ss"
                )
        )
    }
}
