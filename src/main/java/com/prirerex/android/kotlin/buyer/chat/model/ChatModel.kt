/*
 * Holds the data for opening a chat, parsed from JSON by Moshi's generated adapter, which requires
 * all five string keys to be present and non-null.
 */
package com.prirerex.android.kotlin.buyer.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatModel(
    @Json(name = "type")
    val type: String,
    @Json(name = "chatUserId")
    val chatUserId: String,
    @Json(name = "productId")
    val productId: String,
    @Json(name = "signature")
    val signature: String,
    @Json(name = "tencentId")
    val tencentId: String
)
