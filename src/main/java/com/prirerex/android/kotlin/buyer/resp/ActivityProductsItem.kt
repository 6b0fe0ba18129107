/*
 * Holds one product's id, image URL, category and name, each defaulting to empty.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ActivityProductsItem(
    val productId: String = "",
    val primaryImageUrl: String = "",
    val categoryId: String = "",
    val productName: String = ""
)
