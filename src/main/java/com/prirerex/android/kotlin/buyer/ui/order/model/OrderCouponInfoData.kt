/*
 * Holds one coupon's details, parsed by Moshi's generated adapter. JSON missing campaignDes,
 * couponId or couponName fails to parse, while the other fields default to null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderCouponInfoData(
    @Json(name = "campaignDes") val campaignDes: String,
    @Json(name = "couponDes") val couponDes: String? = null,
    @Json(name = "couponAmount") val couponAmount: String? = null,
    @Json(name = "couponId") val couponId: Int,
    @Json(name = "couponName") val couponName: String,
    @Json(name = "thresholdAmount") val thresholdAmount: String? = null
)
