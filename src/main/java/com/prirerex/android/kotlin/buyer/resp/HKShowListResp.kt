/*
 * Immutable response holding phase strings, a period string and a list of TsInfo entries.
 */
package com.prirerex.android.kotlin.buyer.resp

data class HKShowListResp(
    val currentPhase: String,
    val phase: String,
    val phaseDateStr: String,
    val tsInfoList: ArrayList<TsInfo>,
    val tsPeriod: String
)
