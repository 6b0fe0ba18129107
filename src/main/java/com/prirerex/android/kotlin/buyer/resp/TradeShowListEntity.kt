/*
 * Holds one trade show list entry: start and end are Long values, and every text field may be
 * null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class TradeShowListEntity(
    val tsName: String?,
    val tsStartDate: Long,
    val tsEndDate: Long,
    val tsDateStr: String?,
    val tsPeriod: String?,
    val tsStatus: String?,
    val coverImgUrl: String?
)
