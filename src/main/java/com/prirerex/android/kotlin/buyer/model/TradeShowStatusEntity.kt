/*
 * Moshi-parsed trade show status, where absent keys yield an empty status and false registration.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeShowStatusEntity (
    val status: String = "",
    val isRegistered: Boolean = false
)
