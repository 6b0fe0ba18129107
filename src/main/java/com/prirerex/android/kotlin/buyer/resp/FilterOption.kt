package com.prirerex.android.kotlin.buyer.resp

/**
 * 分组内每个条目的实体类，子选项
 */
data class FilterOption(
    val children: MutableList<FilterOption>,
    val label: String,
    val productNum: String,
    val value: String,
    val type: String
)
