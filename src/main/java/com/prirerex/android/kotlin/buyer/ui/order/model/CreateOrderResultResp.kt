/*
 * Result of creating an order, read by a generated Moshi adapter. A missing flag becomes false,
 * and a missing id becomes null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderResultResp (
    @Json(name = "flag") val flag: Boolean = false,
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "couponId")val couponId:String? = null
)
