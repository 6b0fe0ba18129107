/*
 * Holds one PDF catalog entry read by a Moshi-generated adapter; every field is a non-null String,
 * so a missing key fails parsing.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PdfCataLogEntity(
    @Json(name = "fileName") val fileName: String,
    @Json(name = "fileSize") val fileSize: String,
    @Json(name = "type") val type: String,
    @Json(name = "url") val url: String
)
