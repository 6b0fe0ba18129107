/*
 * Describes a trade show's name, id, booth, dates and location, read from JSON by Moshi.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at build time; every field is nullable and defaults to null, so a
 * missing key leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class FutureTradeShow(
    @Json(name = "tsName") val tsName : String? = null,
    @Json(name = "tradeShowId") val tradeShowId : String? = null,
    @Json(name = "boothNum") val boothNum : String? = null,
    @Json(name = "tsEndDate") val tsEndDate : String? = null,
    @Json(name = "tsLocation") val tsLocation : String? = null,
    @Json(name = "tsCity") val tsCity : String? = null,
    @Json(name = "showDate") val showDate : String? = null,
    @Json(name = "tsStartDate") val tsStartDate : String? = null
)
