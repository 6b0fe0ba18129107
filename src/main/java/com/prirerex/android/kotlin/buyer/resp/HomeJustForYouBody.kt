/*
 * Paging request body with a page number, a page size, a token and optional ignoreProductIds.
 */
package com.prirerex.android.kotlin.buyer.resp

data class HomeJustForYouBody(
    val ignoreProductIds: List<String>? = null,
    val pageNum:Int,
    val pageSize:Int,
    val apiToken:String
)
