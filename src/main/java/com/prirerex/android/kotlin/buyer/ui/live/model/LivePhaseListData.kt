/*
 * Holds one live phase with its campaign ids, code, name and optional tabs.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

/**
 * Omitted displayAllFlag and lcpId become false and 0, but explicit null stays allowed.
 */
data class LivePhaseListData(
    val campaignIds: List<Int>,
    val displayAllFlag: Boolean? = false,
    val lcpId: Int? = 0,
    val phaseCode: String?,
    val phaseName: String?,
    val tabList: List<LiveTabListData>?
)
