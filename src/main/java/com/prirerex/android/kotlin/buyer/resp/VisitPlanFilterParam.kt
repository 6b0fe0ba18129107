/*
 * Immutable pair of non-null tsPeriod and filterType strings, unlike the nullable fields of
 * VisitPlanDeleteParam.
 */
package com.prirerex.android.kotlin.buyer.resp

data class VisitPlanFilterParam(
    val tsPeriod: String,
    val filterType: String
)
