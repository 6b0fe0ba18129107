/*
 * Holds the server's reply for starting an order: per-order amount and quantity limits, minimum
 * quantity, order unit and currency, tiered price ranges, product identity and description texts.
 * Gson reads the fields by their annotated keys, and Moshi uses its generated adapter, so the JSON
 * key names apply to both libraries.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi's generated adapter rejects a reply that lacks any non-null property here, because none
 * has a default; only the amounts, price range and range list may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class StartOrderResp(
    @SerializedName("maxAmountPerOrder")
    val maxAmountPerOrder: BigDecimal?,
    @SerializedName("maxProductAmountPerOrder")
    val maxProductAmountPerOrder: BigDecimal?,
    @SerializedName("minOrderQuantity")
    val minOrderQuantity: Int,
    @SerializedName("orderUom")
    val orderUom: String,
    @SerializedName("currencyUnit")
    val currencyUnit: String,
    @SerializedName("priceQuantityRange")
    val priceQuantityRange: List<PriceQuantityRange?>?,
    @SerializedName("priceRange")
    val priceRange: BigDecimal?,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("modelNumber")
    val modelNumber: String,
    @SerializedName("quantityLimitPerOrder")
    val quantityLimitPerOrder: Int,
    @SerializedName("quantityRange")
    val quantityRange: String,
    @SerializedName("directOrderDescUrl")
    val directOrderDescUrl: String,
    @SerializedName("shippingCostDesc")
    val shippingCostDesc: String
)
