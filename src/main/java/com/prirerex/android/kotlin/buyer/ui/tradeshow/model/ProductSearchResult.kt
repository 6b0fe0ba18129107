/*
 * Pairs a product filter with the supplier items listed beside it.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

data class ProductSearchResult(
    val filter: ProductFilter,
    val supplierList: List<SupplierListItem>
)
