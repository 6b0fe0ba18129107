/*
 * Holds one supplier's share of a buyer's order in an order list, parsed from JSON by a
 * Moshi-generated adapter. Amounts and dates stay as strings, and orderStatus is the only required
 * field. The class also serves as a row of a multi-type list, where itemType picks the row layout
 * from the product count.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because orderStatus has no default, the generated adapter rejects JSON that lacks it. Every
 * other field falls back to null.
 */
@JsonClass(generateAdapter = true)
data class MyOrderListSupplier(
    @Json(name = "adminRefundCost")
    val adminRefundCost: String? = null,

    @Json(name = "createDate")
    val createDate: String? = null,

    @Json(name = "currencyCode")
    val currencyCode: String? = null,

    @Json(name = "discountCost")
    val discountCost: String? = null,

    @Json(name = "orderCreateDate")
    val orderCreateDate: String? = null,

    @Json(name = "orderId")
    val orderId: String? = null,

    @Json(name = "orderStatus")
    val orderStatus: Int,

    @Json(name = "orgName")
    val orgName: String? = null,

    @Json(name = "products")
    val products: List<MyOrderListProduct>? = null,

    @Json(name = "shippingCost")
    val shippingCost: String? = null,

    @Json(name = "submitOrderCost")
    val submitOrderCost: String? = null,

    @Json(name = "supplierId")
    val supplierId: String? = null,

    @Json(name = "totalOrderCost")
    val totalOrderCost: String? = null,

    @Json(name = "totalProductCost")
    val totalProductCost: String? = null,

    @Json(name = "currencyUnit")
    val currencyUnit: String? = null,

    @Json(name = "totalRefund")
    val totalRefund: String? = null
) : MultiItemEntity {

    /**
     * These are the row type codes that itemType returns. They must match the layouts registered
     * for the list adapter.
     */
    companion object {
        const val SINGLE_PRODUCT_TYPE = 1
        const val MORE_PRODUCT_TYPE = 2
    }

    /**
     * The value is recomputed on each read. Three products give MORE_PRODUCT_TYPE (2), while one
     * product, an empty list or null products give SINGLE_PRODUCT_TYPE (1).
     */
    override val itemType: Int
        get() = if (products != null && products.size > 1) MORE_PRODUCT_TYPE else SINGLE_PRODUCT_TYPE
}
