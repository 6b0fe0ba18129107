/*
 * Bundles a category id and level, a page number and page size, and an API token string.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.body

data class JustForYouBody(
    val categoryId: Int,
    val categoryLevel: Int,
    val pageNum: Int,
    val pageSize: Int,
    val apiToken: String
)
