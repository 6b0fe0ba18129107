package com.prirerex.android.kotlin.buyer.ui.live.model

/**
 * Live trade show data
 */
data class LiveTradeShowData(
    val channelCode: String?, val channelName: String?, val config: LiveTradeShowConfig?,
    val lcId: Int? = 0, val phaseList: List<LivePhaseListData>?
)
