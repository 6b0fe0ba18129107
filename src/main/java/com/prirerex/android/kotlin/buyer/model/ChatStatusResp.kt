/*
 * Moshi response wrapper whose statusList holds online status entries, parsed through a generated
 * adapter.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatStatusResp (
    @Json(name = "statusList") val statusList: List<OnlineStatusEntity>
)
