/*
 * Holds one category entry: its name, id, level, image and product count.
 */
package com.prirerex.android.kotlin.buyer.resp

data class Category(
    val categoryName: String,
    val id: String,
    val level: Int,
    val productImageUrl: String,
    val productNum: Int
)
