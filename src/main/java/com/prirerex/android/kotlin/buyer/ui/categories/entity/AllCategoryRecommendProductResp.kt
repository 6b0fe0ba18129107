/*
 * Holds one page of products with its page number, page size and overall totals; the list defaults
 * to null, so callers must handle a missing list as well as an empty one.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class AllCategoryRecommendProductResp(
    val list: List<AllCategoryRecommendProduct>? = null,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
