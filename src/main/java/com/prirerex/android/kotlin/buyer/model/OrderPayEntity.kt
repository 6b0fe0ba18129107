/*
 * Decodes the url field of a JSON object into one non-null string.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPayEntity(
    @Json(name = "url")
    val url: String
)
