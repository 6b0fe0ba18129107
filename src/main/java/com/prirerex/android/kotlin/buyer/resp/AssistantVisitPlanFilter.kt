/*
 * Pairs two non-null KeyValue lists, one of halls and one of phases.
 */
package com.prirerex.android.kotlin.buyer.resp

data class AssistantVisitPlanFilter(
    val hallList: List<KeyValue>,
    val phaseList: List<KeyValue>
)
