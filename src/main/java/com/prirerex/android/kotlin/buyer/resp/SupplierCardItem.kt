/*
 * Holds one product's id, name, image and detail link; every field defaults to empty.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierCardItem(
    val productId: String = "",
    val productName: String = "",
    val imageUrl: String = "",
    val productDetailUrl: String = ""
)
