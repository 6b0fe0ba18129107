/*
 * Holds one key/value pair of quick detail content; Moshi's generated adapter maps the JSON names
 * "key" and "value", and both stay null when they are missing.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickDetailContentItem(
    @Json(name = "value") val value: String? = null,

    @Json(name = "key") val key: String? = null
)
