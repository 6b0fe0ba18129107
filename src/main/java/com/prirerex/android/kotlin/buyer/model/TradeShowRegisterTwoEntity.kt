/*
 * Moshi-mapped trade show record holding its id, name, logo URL and optional sub-product
 * categories, with empty-string defaults for the three text fields.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeShowRegisterTwoEntity(
    @Json(name = "tsId")
    var tsId: String = "",
    @Json(name = "tsName")
    var tsName: String = "",
    @Json(name = "tslogoUrl")
    var tslogoUrl: String = "",
    var subProductList: MutableList<CategoryEntity>? = null
)
