/*
 * Holds one product's quick-detail record as Moshi reads it from JSON. It covers brand, model,
 * origin, minimum order, payment, export markets and ports, plus two sets of package sizes and
 * weights. One set is prefixed fob and the other amazon, and each has its own unit field. Every
 * property is nullable and defaults to null, so an absent key leaves that property null instead of
 * failing the parse. Sizes and weights arrive as strings; only minOrderQuantity is numeric.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickDetail(
    @Json(name = "americanCustomsCodeOne")
    val americanCustomsCodeOne: String? = null,
    @Json(name = "amazonPackWeight")
    val amazonPackWeight: String? = null,
    @Json(name = "brandname")
    val brandname: String? = null,
    @Json(name = "fobPackSizeWidth")
    val fobPackSizeWidth: String? = null,
    @Json(name = "fobPackSizeHeight")
    val fobPackSizeHeight: String? = null,
    @Json(name = "minOrderUnit")
    val minOrderUnit: String? = null,
    @Json(name = "fobPackWeight")
    val fobPackWeight: String? = null,
    @Json(name = "amazonPackSizeHeight")
    val amazonPackSizeHeight: String? = null,
    @Json(name = "amazonPackSizeUnit")
    val amazonPackSizeUnit: String? = null,
    @Json(name = "otherExportMarket")
    val otherExportMarket: String? = null,
    @Json(name = "fobPort")
    val fobPort: String? = null,
    @Json(name = "amazonPackWeightUnit")
    val amazonPackWeightUnit: String? = null,
    @Json(name = "exportMarket")
    val exportMarket: List<String?>? = null,
    @Json(name = "fobPackWeightUnit")
    val fobPackWeightUnit: String? = null,
    @Json(name = "amazonPackSizeLength")
    val amazonPackSizeLength: String? = null,
    @Json(name = "amazonPackSizeWidth")
    val amazonPackSizeWidth: String? = null,
    @Json(name = "otherPort")
    val otherPort: String? = null,
    @Json(name = "fobPackSizeUnit")
    val fobPackSizeUnit: String? = null,
    @Json(name = "amazonExportCartonUnit")
    val amazonExportCartonUnit: String? = null,
    @Json(name = "paymentMethod")
    val paymentMethod: String? = null,
    @Json(name = "otherPaymentMethod")
    val otherPaymentMethod: String? = null,
    @Json(name = "quickDetailContent")
    val quickDetailContent: List<QuickDetailContentItem?>? = null,
    @Json(name = "modelNumber")
    val modelNumber: String? = null,
    @Json(name = "minOrderQuantity")
    val minOrderQuantity: Int? = null,
    @Json(name = "fobPackSizeLength")
    val fobPackSizeLength: String? = null,
    @Json(name = "countryOrigin")
    val countryOrigin: String? = null
)
