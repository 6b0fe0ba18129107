/*
 * Immutable data holder pairing a string value with an integer count; equality compares both.
 */
package com.prirerex.android.kotlin.buyer.model

data class SupplierAggItemList(
        val count: Int,
        val value: String
)
