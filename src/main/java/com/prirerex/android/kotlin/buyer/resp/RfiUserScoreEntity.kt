/*
 * Immutable value pairing a nullable Boolean flag with a nullable score string.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RfiUserScoreEntity (
    val hasScoreFlag: Boolean?,
    val score: String?
)
