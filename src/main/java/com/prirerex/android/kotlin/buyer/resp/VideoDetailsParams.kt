/*
 * Mutable paging request: var fields let callers change pageNum or index on one instance.
 */
package com.prirerex.android.kotlin.buyer.resp

data class VideoDetailsParams(
    var index: Int,
    var pageNum: Int,
    var pageSize: Int,
    var platform: String
)
