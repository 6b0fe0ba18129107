/*
 * Immutable filter group: title, type, filter key, multiple flag and FilterListItem options.
 */
package com.prirerex.android.kotlin.buyer.resp

data class VbTypes(
    val filterKey: String,
    val list: List<FilterListItem>,
    val multiple: Boolean,
    val title: String,
    val type: String
)
