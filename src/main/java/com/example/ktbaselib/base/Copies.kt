package com.example.ktbaselib.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Copy texts data class
 */
@JsonClass(generateAdapter = true)
data class Copies(
    @Json(name = "directOrderTimeCopy") val directOrderTimeCopy: String,
)
