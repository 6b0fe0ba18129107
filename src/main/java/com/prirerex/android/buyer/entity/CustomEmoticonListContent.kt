/*
 * A single emoticon inside a group, pairing an icon address with its key.
 */
package com.prirerex.android.buyer.entity

data class CustomEmoticonListContent(
    val iconAddr: String,
    val iconKey: String
)
