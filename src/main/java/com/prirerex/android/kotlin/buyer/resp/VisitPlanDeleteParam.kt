/*
 * Names a visit plan to delete; every field is nullable, so any may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class VisitPlanDeleteParam(
    val visitPlanId: String?,
    val supplierId: String?,
    val tsPeriod: String?,
    val tsPhase: String?
)
