/*
 * Wraps the chat friend profiles that Moshi reads from the "userInfoList" key; the generated
 * adapter falls back to null when that key is absent.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.chat.model.ChatFriendProfileModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatFriendProfileResp(
    @Json(name = "userInfoList")
    val userInfoList: List<ChatFriendProfileModel>? = null
)
