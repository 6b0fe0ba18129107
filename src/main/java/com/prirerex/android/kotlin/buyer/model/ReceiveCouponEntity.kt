/*
 * Models the JSON reply to a coupon-receipt request: issued and applied counts, the per-buyer
 * limit, a status and the coupon identifiers.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so the generated Moshi adapter fails to parse when any key is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class ReceiveCouponEntity(
    @Json(name = "issuedQty") val issuedQty: Int,
    @Json(name = "maxCouponPerBuyer") val maxCouponPerBuyer: Int,
    @Json(name = "status") val status: String,
    @Json(name = "totalApplyAty") val totalApplyAty: Int,
    @Json(name = "userApplyQty") val userApplyQty: Int,
    @Json(name = "couponId") val couponId: String,
    @Json(name = "userCouponId") val userCouponId: String,
)
