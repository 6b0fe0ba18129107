/*
 * Immutable record of one category: its id, level, name and singular English description.
 */
package com.prirerex.android.kotlin.buyer.model

data class CategoryData(
    val categoryId: Int,
    val categoryLevel: Int,
    val categoryName: String,
    val singularDescEn: String
)
