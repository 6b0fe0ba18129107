/*
 * Moshi-parsed response with an optional person list and a flag; missing keys fall back to null
 * and false respectively.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespPersonData(
        @Json(name = "respPersonList")
        val respPersonList: ArrayList<RespPersonListItem>? = null,
        @Json(name = "euRegisteredFlag")
        val euRegisteredFlag: Boolean? = false
)
