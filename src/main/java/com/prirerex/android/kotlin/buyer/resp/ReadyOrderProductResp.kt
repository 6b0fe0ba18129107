/*
 * Decodes one page of products with the current page number and the total page and product counts.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.ReadyOrderProductEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because results is typed Any, Moshi decodes it as plain maps, lists or primitives.
 */
@JsonClass(generateAdapter = true)
data class ReadyOrderProductResp(
    @Json(name = "currentPageNo") val currentPageNo:Int,
    @Json(name = "productList") val productList: List<ReadyOrderProductEntity>,
    @Json(name = "results") val results:Any,
    @Json(name = "totalPageNo") val totalPageNo:Int,
    @Json(name = "totalProductCount") val totalProductCount:Int
)
