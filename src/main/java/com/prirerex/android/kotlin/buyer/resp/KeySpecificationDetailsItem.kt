/*
 * One JSON item pairing a type string with a list of Content entries; Moshi generates its adapter,
 * and the @Json names fix the keys.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeySpecificationDetailsItem(
    @Json(name = "contents")
    val contents: List<Content>,
    @Json(name = "type")
    val type: String
)
