/*
 * Same fields as VbTypes but a distinct type, so neither is assignable to the other.
 */
package com.prirerex.android.kotlin.buyer.resp

data class Vcc(
    val filterKey: String,
    val list: List<FilterListItem>,
    val multiple: Boolean,
    val title: String,
    val type: String
)
