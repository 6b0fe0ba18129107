/*
 * Mutable set of product search criteria. Every field starts as null except supplierIds and
 * tradeShowIds, which start as empty, non-null lists. Callers set only the criteria they need.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

class ProductSearchParam {
    var keyword: String? = null
    var supplierIds: MutableList<String> = mutableListOf()
    var verifiedBusinessType: String? = null
    var productId: String? = null
    var boothNumbers: MutableList<String>? = null
    var verifiedProductCertificate: String? = null
    var minMoq: Int? = null
    var minFobPrice: Int? = null
    var maxFobPrice: Int? = null
    var supplerRank: String? = null
    var supplierLocation: String? = null
    var categoryId: Int? = null
    var productAttribute1: String? = null
    var productAttribute2: String? = null
    var productAttribute3: String? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var tradeShowIds: MutableList<String> = mutableListOf()
}
