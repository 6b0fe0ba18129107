/*
 * Holds one page of coupons decoded by Moshi, with total coupon and page counts for paging.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.CouponEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponListResp(
    @Json(name = "coupons") val coupons:List<CouponEntity>,
    @Json(name = "totalCount") val totalCount:Int,
    @Json(name = "totalPage") val totalPage:Int,
)
