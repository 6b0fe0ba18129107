/*
 * Wraps a list of note id strings as a single value.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierNoteShareParam(
    val noteIdList: List<String>,
)
