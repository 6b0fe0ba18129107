/*
 * Holds one product entry of an area listing, parsed from JSON by Moshi. It carries display flags,
 * price and minimum-order text, links, image and video paths, and optional tracking data.
 */
package com.prirerex.android.buyer.response

import com.prirerex.android.kotlin.buyer.model.trackmodel.ProductTrackingVO
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class at build time. Every property except productTrackingVO
 * is non-null and has no default, so a JSON object that lacks any of them, or gives null for one,
 * fails to parse instead of yielding a partial item.
 */
@JsonClass(generateAdapter = true)
data class AreaItemProductData(
    @Json(name = "acFlag") val acFlag: Boolean,
    @Json(name = "collectFlag") val collectFlag: Boolean,
    @Json(name = "desktopProductDetailUrl") val desktopProductDetailUrl: String,
    @Json(name = "fobPriceShowType") val fobPriceShowType: String,
    @Json(name = "listVoShowPriceStr") val listVoShowPriceStr: String,
    @Json(name = "minOrderQuantity") val minOrderQuantity: String,
    @Json(name = "minOrderUnit") val minOrderUnit: String,
    @Json(name = "newProductFlag") val newProductFlag: Boolean,
    @Json(name = "directOrderFlag") val directOrderFlag: Boolean,
    @Json(name = "onlineDate") val onlineDate: String,
    @Json(name = "productFOBMax") val productFOBMax: String,
    @Json(name = "productFOBMin") val productFOBMin: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "productName") val productName: String,
    @Json(name = "primaryImageUrl") val primaryImageUrl: String,
    @Json(name = "videoFlag") val videoFlag: Boolean,
    @Json(name = "videoPath") val videoPath: String,
    @Json(name = "couponFlag") val couponFlag: Boolean,
    @Json(name = "productTrackingVO") val productTrackingVO: ProductTrackingVO?
)
