/*
 * Holds the page number, page size, platform and version values for a paged request, all mutable.
 */
package com.prirerex.android.kotlin.buyer.resp

data class FollowVideoParams(
    /**
     * 页号
     */
    var pageNum: Int,
    /**
     * 每页条数
     */
    var pageSize: Int,
    /**
     * 平台标识
     */
    var platform: String,
    /**
     * 版本号
     */
    var version: String,
)
