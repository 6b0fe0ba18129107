package com.prirerex.android.kotlin.buyer.model

/**
 * Holds a labelled value with an int code; only value is reassignable, while the flags default to
 * false and title to empty.
 */
class UserProfileItemEntity(
    val label: String,
    var value: String,
    val code: Int,
    val isShowDoi: Boolean = false,
    val isDoi: Boolean = false,
    val title: String = ""
)
