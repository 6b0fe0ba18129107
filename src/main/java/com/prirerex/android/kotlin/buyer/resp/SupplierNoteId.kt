/*
 * Ties a note to a supplier and a visit plan, and only noteId may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierNoteId(
    var noteId: String?,
    var supplierId: String,
    var visitPlanId: String
)
