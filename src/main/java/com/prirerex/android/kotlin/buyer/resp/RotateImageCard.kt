/*
 * Card with a required id; the list is mutable even through val, so its entries can change.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RotateImageCard(
    val rotateImages: MutableList<RotateImageCardItem>?,
    val bannerCardId: String
)
