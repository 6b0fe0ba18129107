/*
 * Wraps a single boolean flag; it has no Moshi annotation or default value.
 */
package com.prirerex.android.kotlin.buyer.model

data class RecommendSwitchEntity(
    val recommendSwitch: Boolean
)
