/*
 * Immutable pair of required strings, tsPeriod and tsPhase, with no defaults.
 */
package com.prirerex.android.kotlin.buyer.resp

data class MapInfoParam(
    val tsPeriod: String,
    val tsPhase: String
)
