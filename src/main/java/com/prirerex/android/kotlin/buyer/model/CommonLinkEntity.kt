/*
 * Bundles a supplier id, product id and path string together.
 */
package com.prirerex.android.kotlin.buyer.model

data class CommonLinkEntity(
    val supplierId: String,
    val productId: String,
    val inquriyPath: String
)
