/*
 * Immutable supplier summary with id, name, location, level and untyped business types.
 */
package com.prirerex.android.kotlin.buyer.model

data class Supplier(
    val businessType: List<Any>,
    val prireRexYear: String,
    val id: Long,
    val level: Int,
    val supplierLocation: String,
    val supplierName: String
)
