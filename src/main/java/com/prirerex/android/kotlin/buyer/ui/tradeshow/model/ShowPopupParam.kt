/*
 * Immutable supplier id and tsPeriod pair, compared by value.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

data class ShowPopupParam(val supplierId: String, val tsPeriod: String)
