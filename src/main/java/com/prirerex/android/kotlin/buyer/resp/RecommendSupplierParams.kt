/*
 * Mutable paging, platform, version and token values for one request.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RecommendSupplierParams(
    var indicesName: String,
    var platform: String,
    var version: String,
    var pageNum: Int,
    var pageSize: Int,
    var apiToken: String
)
