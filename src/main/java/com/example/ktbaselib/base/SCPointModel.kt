package com.example.ktbaselib.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 积分实体类
 */
@JsonClass(generateAdapter = true)
data class SCPointModel(
    @Json(name="directOrder") val directOrder: String,
    @Json(name="RFI") val RFI: String,
    @Json(name="multiRFI") val multiRFI: String,
    @Json(name="RFQ") val RFQ: String,
    @Json(name="share") val share: String,
    @Json(name="tradeshowScan") val tradeshowScan: String

)
