/*
 * Describes one product line in an order detail, mapped from JSON by Moshi through the @Json
 * names. Amounts, prices and quantity are nullable strings that callers must parse. Every
 * parameter has a default, so an item can be built with only some fields set.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json

data class OrderDetailProductItem(
    @Json(name = "amount")
    val amount: String? = null,
    @Json(name = "unit")
    val unit: String? = null,
    @Json(name = "primaryImageUrl")
    val primaryImageUrl: String? = null,
    @Json(name = "quotedFob")
    val quotedFob: String? = null,
    @Json(name = "quantity")
    val quantity: String? = null,
    @Json(name = "productId")
    val productId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "fob")
    val fob: String? = null,
    @Json(name = "modelNumber")
    val modelNumber: String? = null,
    @Json(name = "updateFobFlag")
    val updateFobFlag: Boolean = false,
    @Json(name = "spec")
    val spec: String? = null,
    @Json(name = "quotedAmount")
    val quotedAmount: String? = null
)
