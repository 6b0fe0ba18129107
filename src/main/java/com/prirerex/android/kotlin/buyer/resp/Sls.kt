/*
 * Bundles a mutable FilterListItem list with its filterKey, title, type and multiple flag.
 */
package com.prirerex.android.kotlin.buyer.resp

data class Sls(
    val filterKey: String,
    val list: ArrayList<FilterListItem>,
    val multiple: Boolean,
    val title: String,
    val type: String
)
