/*
 * Groups a logo URL, title, link URL and description as one value.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierNoteShare(
    val logoUrl: String,
    val title: String,
    val url: String,
    val desc: String,
)
