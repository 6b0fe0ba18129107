/*
 * Wraps one boolean flag in an immutable data class, compared by value.
 */
package com.prirerex.android.kotlin.buyer.ui.user.doi

data class DoiStatus(
    val doiStatus: Boolean
)
