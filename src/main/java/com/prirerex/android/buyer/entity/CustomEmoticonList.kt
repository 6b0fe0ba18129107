/*
 * One emoticon group, with its own icon address, its group name and the icons it contains.
 */
package com.prirerex.android.buyer.entity

data class CustomEmoticonList(
    val iconAddr: String,
    val group: String,
    val children: List<CustomEmoticonListContent>
)
