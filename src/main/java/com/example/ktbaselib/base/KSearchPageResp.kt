/*
 * Moshi-mapped search result page: optional item list and totalCount.
 */
package com.example.ktbaselib.base

import com.squareup.moshi.Json

data class KSearchPageResp<T> constructor(
        @Json(name = "list") val list: List<T>? = null,
        @Json(name = "totalCount") val totalCount: Int
)
