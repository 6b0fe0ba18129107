/*
 * Pairs a Flag with a SupplierListData as one value with structural equality.
 */
package com.prirerex.android.kotlin.buyer.model

data class FavoriteSupplierEntity(
    val flag: Flag,
    val supplier: SupplierListData
)
