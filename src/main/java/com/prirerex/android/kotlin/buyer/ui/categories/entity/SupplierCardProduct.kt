/*
 * Describes one product shown on a supplier card, including a video flag.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class SupplierCardProduct(
    val imageUrl: String,
    val productDetailUrl: String,
    val productId: Int,
    val productName: String,
    val videoFlag: Boolean
)
