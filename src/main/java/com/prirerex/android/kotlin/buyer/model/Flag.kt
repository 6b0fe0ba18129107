/*
 * Immutable data class of three boolean flags, compared and copied by value.
 */
package com.prirerex.android.kotlin.buyer.model

data class Flag(val o2oFlag: Boolean, val vmFlag: Boolean, val vsFlag: Boolean)
