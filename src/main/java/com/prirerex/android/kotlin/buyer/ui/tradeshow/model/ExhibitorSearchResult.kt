/*
 * One page of matching suppliers, with filter data and counts.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

data class ExhibitorSearchResult(
    val supplierList: ArrayList<SupplierInfo>,
    val filter: FilterData,
    val pageSize: Int,
    val totalCount: Int,
)
