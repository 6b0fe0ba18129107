/*
 * Pairs a trade show's id with its name; @Keep keeps the class from being removed or renamed by
 * code shrinking.
 */
package com.prirerex.android.buyer.entity

import androidx.annotation.Keep

@Keep
data class RecommendedTagEntity(
    val tradeshowId: String,
    val tradeshowName: String
)
