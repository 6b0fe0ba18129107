/*
 * One status entry of an order, read from JSON. Unlike the optional strings, statusCode is a
 * non-null Int with no default.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json

data class OrderStatusListItem(
    @Json(name = "statusDate")
    val statusDate: String? = null,
    @Json(name = "dateType")
    val dateType: String? = null,
    @Json(name = "statusName")
    val statusName: String? = null,
    @Json(name = "statusCode")
    val statusCode: Int
)
