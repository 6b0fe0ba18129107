/*
 * Groups three category lists as levels one to three; each list is non-null but may be empty.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class CategoryLoadingPageListData(
    val l1CategoryList: List<ProductCategoryData>,
    val l2CategoryList: List<ProductCategoryData>,
    val l3CategoryList: List<ProductCategoryData>
)
