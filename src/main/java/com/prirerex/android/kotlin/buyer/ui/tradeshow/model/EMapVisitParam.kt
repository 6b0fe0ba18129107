package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

/**
 * Body of the e-map visit-plan and note lists: the trade show period and phase.
 */
data class EMapVisitParam(
    val tsPeriod: String,
    val tsPhase: String,
)
