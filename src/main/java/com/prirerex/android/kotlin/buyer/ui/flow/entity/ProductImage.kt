/*
 * Groups a big image URL and a thumbnail URL with an image type string.
 */
package com.prirerex.android.kotlin.buyer.ui.flow.entity

data class ProductImage(
    val bigImageUrl: String,
    val imageType: String,
    val thumbImageUrl: String
)
