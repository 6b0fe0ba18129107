/*
 * Holds a status, a user coupon id (0 by default) and coupons.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.model

data class ReceiveCouponResultModel(
    val status: String? = null,
    val userCouponId: Int = 0,
    val couponVOList: MutableList<CouponListDataModel>? = null
)
