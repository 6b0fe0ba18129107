/*
 * One labelled value with its product count and nested FilterOption children.
 */
package com.prirerex.android.kotlin.buyer.resp

data class BTdata(
    val children: List<FilterOption>,
    val label: String,
    val productNum: String,
    val value: String
)
