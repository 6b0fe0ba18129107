package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi decodes this and requires channelId. Missing status, token or uid become empty strings,
 * and uid maps to its own property name.
 */
@JsonClass(generateAdapter = true)
data class VideoCallEntity(
    @Json(name = "channelId") val channelId: String,
    @Json(name = "status") val status: String = "",
    @Json(name = "token") val token: String = "",
    val uid: String = ""
)
