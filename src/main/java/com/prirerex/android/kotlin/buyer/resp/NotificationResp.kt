/*
 * Pairs one page of notification entities with the total number of pages.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.NotificationEntity

data class NotificationResp(
    val result:List<NotificationEntity>,
    val totalPage: Int,
)
