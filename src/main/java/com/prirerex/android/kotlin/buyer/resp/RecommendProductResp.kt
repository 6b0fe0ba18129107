/*
 * Holds one page of recommendation cards and its paging counts; the list may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RecommendProductResp(
    var list: MutableList<RecommendProductEntity>? = null,
    val pageNum: Int,
    val pageSize: Int,
    val totalPage: Int,
    val total: Int,
)
