/*
 * Bundles the three required, non-null strings tsPeriod, tsPhase and tsHall into one value.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ShowPlannerListParam(
    val tsPeriod: String,
    val tsPhase: String,
    val tsHall: String
)
