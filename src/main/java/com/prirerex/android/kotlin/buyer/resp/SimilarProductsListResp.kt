/*
 * Carries one page of similar products with its paging numbers.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.ReadyOrderProductEntity
import com.squareup.moshi.JsonClass

/**
 * Each field has a default, so missing keys decode as 0 counts and null results.
 */
@JsonClass(generateAdapter = true)
data class SimilarProductsListResp(
    val currentPageNo:Int = 0,
    val results:List<ReadyOrderProductEntity>? = null,
    val totalPageNo: Int = 0,
    val totalProductCount: Int = 0
)
