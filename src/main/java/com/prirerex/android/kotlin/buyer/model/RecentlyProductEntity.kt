/*
 * Describes one recent product entry, parsed by a generated Moshi adapter that requires every
 * field to be present and non-null.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyProductEntity(
    val createDate: Long,
    val deviceToken: String,
    val directOrderFlag: String,
    val fob: String,
    val imageURL: String,
    var followFlag: String,
    val lastUpdateDate: Long,
    val moq: String,
    val prodId: Int,
    val productId: String,
    val ulCookie: String,
    val categoryId: String,
    val veryShortDescription: String
)
