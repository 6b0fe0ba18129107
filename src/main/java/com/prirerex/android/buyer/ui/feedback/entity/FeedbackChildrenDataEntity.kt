/*
 * A child feedback option with a key, display text and a mutable selection flag that starts false.
 */
package com.prirerex.android.buyer.ui.feedback.entity

data class FeedbackChildrenDataEntity(
    val key: String, val desc: String,
    var selectStatus: Boolean = false
)
