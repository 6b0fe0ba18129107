/*
 * Titled group of SupplierAggItemList entries with expand and multiple flags, where the list may
 * be null.
 */
package com.prirerex.android.kotlin.buyer.model

data class SupplierAgg(
    val expand: Boolean,
    val list: List<SupplierAggItemList>?,
    val multiple: Boolean,
    val title: String
)
