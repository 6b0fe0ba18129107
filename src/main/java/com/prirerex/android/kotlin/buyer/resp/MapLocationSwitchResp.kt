/*
 * Holds a phase and an open flag; both have defaults, so it can be built with no arguments.
 */
package com.prirerex.android.kotlin.buyer.resp

data class MapLocationSwitchResp(
    val currentPhase: String = "",
    val tradeshowOpenFlag: Boolean = false
)
