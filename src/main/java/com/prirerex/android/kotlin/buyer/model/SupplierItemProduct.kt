/*
 * Describes one supplier product by image, name and ids, with orgId held as a Long.
 */
package com.prirerex.android.kotlin.buyer.model

data class SupplierItemProduct(
    val imageUrl: String,
    val orgId: Long,
    val productId: String,
    val productName: String
)
