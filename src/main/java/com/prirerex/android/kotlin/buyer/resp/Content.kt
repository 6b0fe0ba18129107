/*
 * Image and text pair read from JSON.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so the Moshi-generated adapter fails if either key is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class Content (
    @Json(name = "img")
    val img: String,
    @Json(name = "txt")
    val txt: String
)
