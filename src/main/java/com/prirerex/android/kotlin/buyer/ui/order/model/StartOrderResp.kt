/*
 * Models the data returned when an order is started: supplier identity, shipping address,
 * products, a maximum order price, the user's coupons and tracking details, all nullable with null
 * defaults. The maximum price arrives as a String, and only shippingAddress is a var, so it can be
 * replaced on an existing instance.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponVOModel
import com.squareup.moshi.Json

data class StartOrderResp(
    @Json(name = "supplierId") val supplierId:String?=null,
    @Json(name = "supplierUserId") val supplierUserId:String?=null,
    @Json(name = "companyName") val companyName:String?=null,
    @Json(name = "shippingAddress") var shippingAddress: ShippingAddress?=null,
    @Json(name = "productList") val productList:List<ProductListItem>?=null,
    @Json(name = "maxOrderPrice") val maxOrderPrice:String?=null,
    @Json(name = "userCouponList") val userCouponList:List<CouponVOModel>?=null,
    @Json(name = "trackingVO") val trackingVO:TrackingVO?=null
)
