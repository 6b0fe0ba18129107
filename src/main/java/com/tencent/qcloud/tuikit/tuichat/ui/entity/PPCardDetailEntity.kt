/*
 * Holds the same seven product fields as a JSON model parsed with Moshi.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.entity

import com.squareup.moshi.JsonClass

/**
 * The Moshi codegen adapter rejects JSON that lacks any of these non-null properties.
 */
@JsonClass(generateAdapter = true)
data class PPCardDetailEntity(
    val fobPrice: String,
    val imageUrl: String,
    val minOrder: String,
    val productId: String,
    val productName: String,
    val productUrl: String,
    val minOrderUnit: String
)
