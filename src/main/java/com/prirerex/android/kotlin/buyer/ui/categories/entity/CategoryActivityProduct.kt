/*
 * Holds a product's id, name and primary image URL, all of them required and non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class CategoryActivityProduct(
    val primaryImageUrl: String,
    val productId: Int,
    val productName: String
)
