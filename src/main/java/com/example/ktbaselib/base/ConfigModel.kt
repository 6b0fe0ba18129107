package com.example.ktbaselib.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Config data class
 * @constructor Create empty ConfigModel
 */
@JsonClass(generateAdapter = true)
data class ConfigModel(
    @Json(name = "tmxOrgId") val tmxOrgId: String = "",
    @Json(name = "tmxFpServerUrl") val tmxFpServerUrl: String = "",
    @Json(name = "blockFeedbackUrl") val blockFeedbackUrl: String = "",
    @Json(name = "upgradeLink") val upgradeLink: String = "",
    @Json(name = "code") val code: Int = 0,
    @Json(name = "rfiCheckInterval") val rfiCheckInterval: Long = 0,
    @Json(name = "scPoints") val scPoints: SCPointModel? = null,
    @Json(name = "Copies") val copies: Copies? = null,
    @Json(name = "sourcingClubUrl") val sourcingClubUrl: String? = null,
    @Json(name = "chatbot") val chatbot: String? = null,
    @Json(name = "rfqCompareUrl") val rfqCompareUrl: String? = null,
    @Json(name = "discoverTradeshowDisplay") val discoverTradeshowDisplay: Boolean? = false,
    @Json(name = "discoverRecommendedLayout") val discoverRecommendedLayout: String? = "",
)
