/*
 * Holds the order-detail response that Moshi decodes from JSON, with each property bound to the
 * JSON key of the same name through an explicit @Json name. It only carries data and has no
 * behaviour of its own. Money amounts such as totals, discount, shipping cost and refunds are kept
 * as strings, exactly as received, so any arithmetic or formatting has to parse them first. Nested
 * objects and lists are decoded into their own model types.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json

/**
 * Only roundingFob and orderStatus are non-null with no default, so decoding throws if either key
 * is missing or null. Every other property falls back to null when its key is absent. refundList
 * and payInfo are typed as Any, so Moshi fills them with generic maps, lists, strings, doubles or
 * booleans rather than model objects.
 */
data class OrderDetailResp(
    @Json(name="supplierId") val supplierId: String? = null,
    @Json(name="orderId") val orderId: String? = null,
    @Json(name="totalRefund") val totalRefund: String? = null,
    @Json(name="rejectRefundReason") val rejectRefundReason: String? = null,
    @Json(name="roundingFob") val roundingFob: Boolean,
    @Json(name="shippingInfo") val shippingInfo: ShippingInfoVO? = null,
    @Json(name="orderStatusList") val orderStatusList: List<OrderStatusListItem>? = null,
    @Json(name="productTotalCost") val productTotalCost: String? = null,
    @Json(name="orderNum") val orderNum: String? = null,
    @Json(name="orderStatus") val orderStatus: Int,
    @Json(name="discount") val discount: String? = null,
    @Json(name="supplierNote") val supplierNote: String? = null,
    @Json(name="refundList") val refundList: List<Any?>? = null,
    @Json(name="sellerCopy") val sellerCopy: String? = null,
    @Json(name="quotedFlag") val quotedFlag: Boolean? = null,
    @Json(name="currency") val currency: String? = null,
    @Json(name="orderTotalCost") val orderTotalCost: String? = null,
    @Json(name="cancelledCode") val cancelledCode: Int? = null,
    @Json(name="supplierName") val supplierName: String? = null,
    @Json(name="shippingCost") val shippingCost: String? = null,
    @Json(name="refundReason") val refundReason: String? = null,
    @Json(name="buyerCopy") val buyerCopy: String? = null,
    @Json(name="progressList") val progressList: List<ProgressListItem>? = null,
    @Json(name="buyerInfo") val buyerInfo: BuyerInfo? = null,
    @Json(name="extensionShippingDays") val extensionShippingDays: String? = null,
    @Json(name="buyerNote") val buyerNote: String? = null,
    @Json(name="chatOnlineStatus") val chatOnlineStatus: String? = null,
    @Json(name="payInfo") val payInfo: Any? = null,
    @Json(name="productList") val productList: List<OrderDetailProductItem>? = null,
    @Json(name="updateFobRepeat") val updateFobRepeat: Boolean? = null,
    @Json(name="couponVO") val couponVO: OrderCouponInfoData? = null,
    @Json(name="trackingVO") val trackingVO: TrackingVO? = null,
    @Json(name="supplierUserId") val supplierUserId: String? = null,
)
