/*
 * Wraps a non-null list of chat user profiles returned together.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ChatUserInfoResp(
    val userInfoList: List<ChatUserInfoData>
)
