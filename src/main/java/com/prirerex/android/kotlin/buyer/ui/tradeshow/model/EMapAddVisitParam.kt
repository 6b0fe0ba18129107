package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

/**
 * Body of add-visit-plan: the supplier to visit at the trade show period and phase.
 */
data class EMapAddVisitParam(
    val supplierId: String?,
    val tsPeriod: String,
    val tsPhase: String,
)
