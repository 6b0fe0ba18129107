/*
 * Holds one coupon decoded by a Moshi-generated adapter and works out from its claim counts
 * whether the buyer holds it, can still claim it, or whether stock is gone; the held flag also
 * picks the list row type.
 */
package com.prirerex.android.kotlin.buyer.model

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Describe: 优惠券
 */
@JsonClass(generateAdapter = true)
data class CouponEntity(
    @Json(name = "amount") val amount: BigDecimal?,
    @Json(name = "applyRestDays") val applyRestDays: Int,
    @Json(name = "campaignEndDate") val campaignEndDate: String,
    @Json(name = "campaignId") val campaignId: String,
    @Json(name = "campaignName") val campaignName: String,
    @Json(name = "campaignStartDate") val campaignStartDate: String,
    @Json(name = "couponEndDate") val couponEndDate: String,
    @Json(name = "couponId") val couponId: String,
    @Json(name = "couponLeftPercent") val couponLeftPercent: Int,
    @Json(name = "couponName") val couponName: String,
    @Json(name = "couponStartDate") val couponStartDate: String,
    @Json(name = "currencyUnit") val currencyUnit: String,
    @Json(name = "issuedQty") val issuedQty: Int,
    @Json(name = "maxCouponPerBuyer") var maxCouponPerBuyer: Int,
    @Json(name = "rowNum") val rowNum: Int,
    @Json(name = "thresholdAmount") val thresholdAmount: BigDecimal?,
    @Json(name = "totalApplyQty") var totalApplyQty: Int,
    @Json(name = "userApplyQty") var userApplyQty: Int,
    @Json(name = "userCouponId") val userCouponId: String,
    @Json(name = "expireDate") val expireDate: String,
    @Json(name = "campaignDesc") val campaignDesc: String
) : MultiItemEntity {
    /**
     * State with no JSON key: both flags start false and change only when callers set them.
     */
    var isSelect: Boolean = false
    var isAvailable: Boolean = false

    /**
     * Held when the buyer has claimed from one up to the per-buyer cap, e.g. userApplyQty 2 with
     * maxCouponPerBuyer 3 gives true, and userApplyQty 0 gives false.
     */
    val isReceive: Boolean
        get() = 1 <= userApplyQty && maxCouponPerBuyer >= userApplyQty


    /**
     * True once a user coupon id is present or the buyer's claims reach the cap, e.g. 3 claimed of
     * 3 allowed.
     */
    val isActivityReceive: Boolean
        get() = !TextUtils.isEmpty(userCouponId) || userApplyQty >= maxCouponPerBuyer


    /**
     * Sold out when total claims reach the issued count, e.g. 100 of 100.
     */
    val isFinish: Boolean
        get() = totalApplyQty >= issuedQty

    /**
     * Returns 1 for coupons the buyer holds and 2 for every other coupon.
     */
    override val itemType: Int get() {
        return if (isReceive) 1 else 2
    }
}
