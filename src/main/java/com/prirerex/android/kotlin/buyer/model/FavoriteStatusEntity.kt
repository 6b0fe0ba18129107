/*
 * Holds one item's flags, where only collectFlag can change after construction.
 */
package com.prirerex.android.kotlin.buyer.model

data class FavoriteStatusEntity(
    var collectFlag: Boolean,
    val id: String,
    val scanFlag: Boolean,
    val type: String
)
