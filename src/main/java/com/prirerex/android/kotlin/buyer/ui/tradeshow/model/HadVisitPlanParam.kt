package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

/**
 * @business: checks whether a visit plan exists for the trade show period
 */
data class HadVisitPlanParam(
    var tsPeriod: String      // trade show period
)
