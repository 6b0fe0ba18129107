/*
 * Gson reads the JSON keys "status" and "limitCount" into this immutable value, with status
 * defaulting to empty.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.google.gson.annotations.SerializedName

data class ExChangeCardResp(
    @SerializedName("status") val status: String = "",
    @SerializedName("limitCount") val limitCount: Int
)
