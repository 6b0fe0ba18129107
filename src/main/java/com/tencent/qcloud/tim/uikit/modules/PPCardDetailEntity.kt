/*
 * Moshi reads product card details from JSON, and each field is a required, non-null String.
 */
package com.tencent.qcloud.tim.uikit.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PPCardDetailEntity(
    val fobPrice: String,
    val imageUrl: String,
    val minOrder: String,
    val productId: String,
    val productName: String,
    val productUrl: String,
)
