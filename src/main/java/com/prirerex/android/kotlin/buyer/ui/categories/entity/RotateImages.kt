/*
 * Holds an image URL paired with the link URL it leads to.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

data class RotateImages(
    val imageUrl: String,
    val linkUrl: String,
)
