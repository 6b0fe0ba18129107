/*
 * Wraps a message as a list row for OthersListAdapter, deriving its view type from messageType and
 * its read state from messageStatus.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.OthersListAdapter

data class OtherOrderModel (
    val data : ItemData? = null,
    val id: String,
    val title: String,
    val topTitle: String,
    val orderStatus: String,
    val businessId: String,
    var messageStatus: Int,
    var messageDateTime: Long,
    val messageType: String,
    val desc: String
): MultiItemEntity{
    /**
     * This is recomputed on every access because messageStatus can change; only status 1 counts as
     * read.
     */
    val isRead get() = messageStatus == 1
    /**
     * The match is exact and case-sensitive: "ORDER", "COUPON" and "HPA" map to their own types,
     * and anything else, such as "order", becomes PA.
     */
    override val itemType: Int get() =
        if (messageType == "ORDER") OthersListAdapter.ItemType.ORDER.type else if (messageType == "COUPON") OthersListAdapter.ItemType.COUPON.type else if (messageType == "HPA") OthersListAdapter.ItemType.HPA.type else OthersListAdapter.ItemType.PA.type
}
