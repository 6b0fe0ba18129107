/*
 * One nullable utm_source field, so an absent value stays null.
 */
package com.prirerex.android.buyer.receiver

data class PushCommonData(val utm_source: String?)
