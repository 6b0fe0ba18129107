/*
 * Pairs an enabled flag with a message string as an immutable value.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

data class EBadgeEnable(val enabled: Boolean, val msg: String)
