/*
 * Top-level emoticon payload that holds the icon groups and a timestamp kept as a string.
 */
package com.prirerex.android.buyer.entity

data class CustomEmoticonData(
    val customEmoticonList: List<CustomEmoticonList>, // 用户表情列表
    val updateTimestamp: String // 更新时间戳
)
