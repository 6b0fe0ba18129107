package com.prirerex.android.kotlin.buyer.resp

/**
 * One entry of the Sls, VbTypes and Vcc filter groups, like BTdata without children.
 */
data class FilterListItem(
    val label: String,
    val productNum: String,
    val value: String
)
