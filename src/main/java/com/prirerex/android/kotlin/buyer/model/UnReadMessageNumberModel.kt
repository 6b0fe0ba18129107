package com.prirerex.android.kotlin.buyer.model

/**
 * The server's count of unread messages (inquiries, quotations, notifications) of the buyer; the
 * chat count comes from the IM SDK instead.
 */
data class UnReadMessageNumberModel(
    val unReadNums: Int? = null
)
