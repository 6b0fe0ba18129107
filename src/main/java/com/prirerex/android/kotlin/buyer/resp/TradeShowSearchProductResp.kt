/*
 * Holds one page of trade-show product search results, with its filters and totals for products,
 * suppliers and exhibitors.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.FilterEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchProductEntity

/**
 * Both the results list and each entry in it may be null, so readers must check for null at both
 * levels.
 */
data class TradeShowSearchProductResp(
    val currentPageNo: Int,
    val filterList: FilterEntity?,
    val results: List<TradeShowSearchProductEntity?>?,
    val totalExhibitorCount: Int,
    val totalPageNo: Int,
    val totalProductCount: Int,
    val totalSupplierCount: Int
)
