/*
 * Pairs a nullable timestamp with a tsIds string that must not be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class TradeShowMapBoothParam(
    val timestamp: Long?,
    val tsIds: String
)
