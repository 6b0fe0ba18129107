/*
 * Carries the unread and unreplied RFQ counters, decoded from JSON by Moshi's generated adapter.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RfqNumberModel(
    @Json(name = "unReadNums") var unReadNums: Int,
    @Json(name = "unRepliedNums") var unRepliedNums: Int
)
