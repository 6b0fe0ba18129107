/*
 * Pairs an image URL with a link URL; both have defaults, so either argument may be omitted.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RotateImageCardItem(
    val imageUrl: String = "",
    val linkUrl: String = ""
)
