/*
 * Holds a supplier's trade-show data as future and past lists for gs and third, plus a presence
 * flag.
 */
package com.prirerex.android.kotlin.buyer.model

data class SupplierHomeTradeShowEntity(
    val gsFutureTradeShows: List<GsFutureTradeShow>,
    val gsPastTradeShows: List<GsPastTradeShow>,
    val hasTradeShowFlag: Boolean,
    val thirdFutureTradeShows: List<ThirdFutureTradeShow>,
    val thirdPastTradeShows: List<ThirdPastTradeShow>
)
