/*
 * Paged search result; aggs and data may be null, page counts cannot.
 */
package com.prirerex.android.kotlin.buyer.model

data class SupplierSearchServiceEntity(
    val aggs: List<SupplierAgg>?,
    val data: List<SupplierItemData>?,
    val pageNum: Int,
    val pageSize: Int,
    val totalCount: Int
)
