/*
 * Holds one notification decoded by Moshi; missing JSON keys take the defaults, and readFlag stays
 * mutable so it can change after decoding.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationEntity(
    val desc: String = "",
    val id: String = "",
    val postDate: String = "",
    val posterLogoUrl: String = "",
    val posterName: String = "",
    val products: List<KtProductEntity>? = null,
    var readFlag: Boolean = false
)
