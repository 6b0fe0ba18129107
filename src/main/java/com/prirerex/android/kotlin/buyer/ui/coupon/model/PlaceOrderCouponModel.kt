/*
 * Describes the coupons offered when placing an order, with each field read from the JSON key in
 * its annotation.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.model

import com.google.gson.annotations.SerializedName

/**
 * campaignDes has no default, so every constructor call must pass it.
 */
data class PlaceOrderCouponModel(
    @SerializedName("campaignDes")
    val campaignDes: String,

    @SerializedName("userNotGetFlag")
    val userNotGetFlag: Boolean? = true,

    @SerializedName("couponVOList")
    val couponVOList: MutableList<CouponListDataModel>? = null
)
