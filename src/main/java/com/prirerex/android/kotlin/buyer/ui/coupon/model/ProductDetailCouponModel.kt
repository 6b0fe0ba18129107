/*
 * Describes the coupon campaign shown for a product: its description, start and end times,
 * countdown and not-logged-in flags, and its coupon list.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class ProductDetailCouponModel(
    @SerializedName("campaignDes")
    val campaignDes: String? = null,

    @SerializedName("endDate")
    val endDate: Long? = null,

    @SerializedName("countDownFlag")
    val countDownFlag: Boolean? = false,

    @SerializedName("userNotLoginFlag")
    val userNotLoginFlag: Boolean? = false,

    @SerializedName("startDate")
    val startDate: Long? = null,

    @SerializedName("couponVOList")
    val couponVOList: MutableList<CouponListDataModel>? = null
)
