/*
 * Wraps a list of RecentlyGroupEntity items with a page count.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.RecentlyGroupEntity
import com.squareup.moshi.JsonClass

/**
 * When a key is absent, Moshi falls back to the defaults, so result is null and totalPage is -1.
 */
@JsonClass(generateAdapter = true)
data class RecentlyListResp (
    val result:List<RecentlyGroupEntity>? = null,
    val totalPage: Int = -1
)
