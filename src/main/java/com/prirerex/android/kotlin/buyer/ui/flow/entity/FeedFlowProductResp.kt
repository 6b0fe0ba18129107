/*
 * Holds one page of FeedFlowProductData items plus its paging numbers: page number, page size and
 * totals.
 */
package com.prirerex.android.kotlin.buyer.ui.flow.entity

data class FeedFlowProductResp(
    val list: MutableList<FeedFlowProductData>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
