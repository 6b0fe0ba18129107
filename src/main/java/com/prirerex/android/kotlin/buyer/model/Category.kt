package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * 分类列表项
 */

@JsonClass(generateAdapter = true)
data class Category(
    val categoryId: String,
    val categoryName: String,
    val categoryProdId: Int,
    val categoryProductCount: String,
    val categorySingularName: String,
    val children: String,
    val imgUrl: String,
    val level: Int
)
