/*
 * Carries the id of the one supplier note to delete.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierNoteDeleteParam(
    val noteId: String
)
