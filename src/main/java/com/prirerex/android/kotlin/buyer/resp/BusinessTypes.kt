/*
 * A titled filter group keyed by filterKey, listing BTdata entries, with a multiple flag.
 */
package com.prirerex.android.kotlin.buyer.resp

data class BusinessTypes(
    val filterKey: String,
    val list: List<BTdata>,
    val multiple: Boolean,
    val title: String,
    val type: String
)
