/*
 * Describes a named activity with a page URL and an optional product list that is null unless
 * supplied.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class CategoryActivityCard(
    val activityName: String,
    val pageUrl: String,
    val activityProducts: List<CategoryActivityProduct>? = null
)
