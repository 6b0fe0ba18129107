package com.prirerex.android.kotlin.buyer.ui.live.model

/**
 * Live trade show config
 */
data class LiveTradeShowConfig(
    val backgroundImageUrl: String, val zoneTitle: String,
    val backgroundColor: String, val fontColor: String
)
