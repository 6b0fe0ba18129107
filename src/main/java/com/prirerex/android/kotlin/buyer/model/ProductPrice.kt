/*
 * Nothing limits the type of productId, and equality compares it with its own equals.
 */
package com.prirerex.android.kotlin.buyer.model

data class ProductPrice(
    val fobPrice: String,
    val productId: Any,
    val quantity: Int,
    val seq: Int
)
