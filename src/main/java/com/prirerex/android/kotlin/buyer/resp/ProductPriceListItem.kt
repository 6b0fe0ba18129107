/*
 * Holds one price tier, meaning its unit, price and quantity range, read from JSON by a Moshi
 * adapter.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a missing key leaves that value null instead of needing a
 * value.
 */
@JsonClass(generateAdapter = true)
data class ProductPriceListItem(
    @Json(name = "unit") val unit: String? = null,
    @Json(name = "fobPrice") val fobPrice: String? = null,
    @Json(name = "quantityRange") val quantityRange: String? = null
)
