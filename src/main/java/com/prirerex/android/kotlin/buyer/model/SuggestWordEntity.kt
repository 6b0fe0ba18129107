/*
 * Groups a keyword with platform and paging values, all nullable strings.
 */
package com.prirerex.android.kotlin.buyer.model

data class SuggestWordEntity(
    var keyword: String?,
    var platform: String?,
    var pageNum: String?,
    var pageSize: String?
)
