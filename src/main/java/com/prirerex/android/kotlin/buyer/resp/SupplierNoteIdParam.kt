/*
 * Holds a supplier id plus period and phase strings as one value.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierNoteIdParam(
    val supplierId: String,
    val tsPeriod: String,
    val tsPhase: String,
)
