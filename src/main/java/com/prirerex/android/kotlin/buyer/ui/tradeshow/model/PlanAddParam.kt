/*
 * Two flags for one supplier within one trade show period.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

data class PlanAddParam(
    val addPlanFlag: Boolean,
    val markFlag: Boolean,
    val supplierId: String,
    val tsPeriod: String,
)
