/*
 * Holds one coupon campaign's name, type, description, dates and countdown setting, with an
 * optional list of coupon details.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.model

data class CouponHomeRtoVOModel (
    val campaignDes: String,
    val campaignId: Int,
    val campaignName: String,
    val campaignType: String,
    val countDownFlag: Boolean,
    val couponVOList: List<CouponDetailRtoData>?,
    val createDate: Long,
    val endDate: Long,
    val startDate: Long
)
