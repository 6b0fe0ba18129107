/*
 * Holds an order's carrier, shipping cost and tracking number as read from JSON; Moshi generates
 * its adapter, and absent keys stay null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ShippingInfoVO(
    @Json(name = "carrier") val carrier:String? = null,
    @Json(name = "shippingCost") val shippingCost: String? = null,
    @Json(name = "trackingNum") val trackingNum:String? = null
) {
}
