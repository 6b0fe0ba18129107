/*
 * Holds one page of trade-show exhibitor search results, with its filters and totals for products,
 * suppliers and exhibitors.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.FilterEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchExhibitorEntity

/**
 * Except for the result type, the fields match the product search reply, so paging code can treat
 * both the same way.
 */
data class TradeShowSearchSupplierResp(
    val currentPageNo: Int,
    val filterList: FilterEntity?,
    val results: List<TradeShowSearchExhibitorEntity?>?,
    val totalExhibitorCount: Int,
    val totalPageNo: Int,
    val totalProductCount: Int,
    val totalSupplierCount: Int
)
