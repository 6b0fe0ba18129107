/*
 * Immutable dismiss flag, hint text and countdown, the countdown kept as text.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ResendCodeEntity(val isDismiss: Boolean, val hintText: String, val countdownNumbers: String)
