/*
 * Moshi model of an app id and token for the signal SDK.
 */
package com.prirerex.android.loginlib.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignalSDKInfo(
    @Json(name = "appId")
    val appId: String,
    @Json(name = "token")
    val token: String
)
