/*
 * Titled group of HotPAProductEntity items with an inquiry path; productList is a MutableList, so
 * items can be added or removed in place.
 */
package com.prirerex.android.kotlin.buyer.model

data class HotPAGroupEntity(
    val desc: String,
    val inquiryPath: String,
    val productList: MutableList<HotPAProductEntity>,
    val tabTitle: String,
    val title: String
)
