/*
 * Pairs one page of product entities with the total number of pages.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.KtProductEntity

data class NotificationProductResp(
    val result:List<KtProductEntity>,
    val totalPage: Int
)
