/*
 * Holds a key and value pair of strings, converted by Moshi.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null with no defaults, so the generated Moshi adapter fails when either is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class ProductAttribute(@Json(name = "key") val key: String,
                            @Json(name = "value") val value: String)
