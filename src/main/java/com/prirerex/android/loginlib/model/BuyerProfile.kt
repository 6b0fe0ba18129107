/*
 * Moshi model of a buyer's activity counts, keywords and sourcing preferences, with an adapter
 * generated at build time.
 */
package com.prirerex.android.loginlib.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so the generated adapter throws when a key is missing or null.
 * Counts are Int and regDate stays a String.
 */
@JsonClass(generateAdapter = true)
data class BuyerProfile(
    @Json(name = "chatContactCount")
    val chatContactCount: Int,
    @Json(name = "daysSignIn")
    val daysSignIn: Int,
    @Json(name = "keywordList")
    val keywordList: List<String>,
    @Json(name = "regDate")
    val regDate: String,
    @Json(name = "rfisubmitCount")
    val rfisubmitCount: Int,
    @Json(name = "rfqsubmitCount")
    val rfqsubmitCount: Int,
    @Json(name = "sourcingPreference")
    val sourcingPreference: List<String>,
    @Json(name = "totalTransaction")
    val totalTransaction: Int,
    @Json(name = "tradeShowAttendCount")
    val tradeShowAttendCount: Int,
    @Json(name = "tradeShowRegCount")
    val tradeShowRegCount: Int,
    @Json(name = "transactionVolume")
    val transactionVolume: Int
)
