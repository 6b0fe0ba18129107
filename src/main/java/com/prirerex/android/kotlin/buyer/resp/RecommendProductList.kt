/*
 * Describes one recommended product with its image, detail link, name, video flag and tracking
 * data.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RecommendProductList(
    val imageUrl: String,
    val productDetailUrl: String,
    val productId: String,
    val productName: String,
    val videoFlag: Boolean,
    val productTrackingVO: ProductTrackingVOParams
)
