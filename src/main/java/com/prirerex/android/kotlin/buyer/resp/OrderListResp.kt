/*
 * Holds one page of orders plus total order and page counts.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.OrderEntity
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter matches JSON keys to property names.
 */
@JsonClass(generateAdapter = true)
data class OrderListResp(
    val list:List<OrderEntity>,
    val totalCount: Int,
    val totalPage: Int,
)
