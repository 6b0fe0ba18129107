package com.prirerex.android.kotlin.buyer.ui.live.model

import com.google.gson.JsonObject

/**
 * message model for rtm message
 *
 */
class RtmMessageModel(
    val channelId: String,
    val userId: String,
    val type: String,
    val msg: JsonObject  // actual message
)
