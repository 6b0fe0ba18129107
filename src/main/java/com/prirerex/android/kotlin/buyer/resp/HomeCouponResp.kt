/*
 * Pairs a mutable list of coupon list models with one boolean flag.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel

data class HomeCouponResp(
    val couponVOList: ArrayList<CouponListDataModel>,
    val couponsCollectedFlag: Boolean,
)
