/*
 * Describes one product row of an order list, decoded from JSON by Moshi. Each field is a nullable
 * String that defaults to null, so a key missing from the response leaves null. Quantities and
 * prices stay as text.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds this class's adapter at compile time
 * instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class MyOrderListProduct(
    @Json(name="fob")
    val fob: String? = null,
    @Json(name="moq")
    val moq: String? = null,
    @Json(name="moqUnit")
    val moqUnit: String? = null,
    @Json(name="orderId")
    val orderId: String? = null,
    @Json(name="originalFob")
    val originalFob: String? = null,
    @Json(name="primaryImageUrl")
    val primaryImageUrl: String? = null,
    @Json(name="prodModelNum")
    val prodModelNum: String? = null,
    @Json(name="prodName")
    val prodName: String? = null,
    @Json(name="productId")
    val productId: String? = null,
    @Json(name="productQty")
    val productQty: String? = null,
    @Json(name="productUrl")
    val productUrl: String? = null,
    @Json(name="quotedFobPrice")
    val quotedFobPrice: String? = null,
    @Json(name="suppId")
    val suppId: String? = null,
    @Json(name="suppName")
    val suppName: String? = null
)
