/*
 * Moshi model of a channel's ids and signal SDK credentials.
 */
package com.prirerex.android.loginlib.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * uid has no default, so JSON lacking it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class GlobalChannelInfo(
    @Json(name = "channelId")
    val channelId: String? = "",
    @Json(name = "signalSDK")
    val signalSDK: SignalSDKInfo?,
    @Json(name = "uid")
    val uid: Int,
    @Json(name = "userId")
    val userId: String? = ""
)
