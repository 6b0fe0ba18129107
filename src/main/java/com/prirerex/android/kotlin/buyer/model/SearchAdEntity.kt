/*
 * Describes a search ad slot; only displayFlag has a default, false.
 */
package com.prirerex.android.kotlin.buyer.model

data class SearchAdEntity(
        // 广告位是否展示
    var displayFlag: Boolean = false,
        // 广告图片
    var bannerImg: String,
        // 顶部广告跳转地址
    var url: String
)
