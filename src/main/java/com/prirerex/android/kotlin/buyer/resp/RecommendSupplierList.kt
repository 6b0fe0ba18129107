/*
 * One page of recommended suppliers with paging counters; suppliers may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RecommendSupplierList(
    val offset: Int,
    val pageNum: Int,
    val pageSize: Int,
    val suppliers: List<RecommendSupplier>?,
    val totalCount: Int
)
