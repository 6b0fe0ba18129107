/*
 * Describes one item entry with its image URL, listed inside ItemData.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

data class ItemListData (
    val emailItemId: String,
    val productId: String,
    val primaryImageUrl: String,
    val displaySort: String
)
