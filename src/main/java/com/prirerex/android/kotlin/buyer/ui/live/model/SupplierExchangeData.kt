/*
 * Pairs a supplier id with a flag for whether it exists.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

data class SupplierExchangeData(
    val exist: Boolean,
    val supplierId: String,
)
