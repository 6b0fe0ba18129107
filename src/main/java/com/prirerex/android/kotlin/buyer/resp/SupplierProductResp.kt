/*
 * Holds one page of product items with page number, size and totals, and list defaults to null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierProductResp(
    var list: List<ProductListVO>? = null,
    val pageNum: Int,
    val pageSize: Int,
    val totalPage: Int,
    val total: Int,
)
