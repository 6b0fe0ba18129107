/*
 * Groups RecentlyProductEntity items under one date; a missing dataList parses to null, while date
 * is required.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentlyGroupEntity(
    val dataList: MutableList<RecentlyProductEntity>? = null,
    val date: String
)
