package com.prirerex.android.kotlin.buyer.resp

/**
 * 筛选项的分组实体类
 */
data class Vpc(
    val filterKey: String,
    val list: MutableList<FilterOption>,
    val multiple: Boolean,
    val title: String,
    val type: String
)
