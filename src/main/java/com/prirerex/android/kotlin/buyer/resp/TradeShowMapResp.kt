/*
 * Holds base and category map image URLs, map name, timestamp and tsIds, each defaulting to empty
 * or 0L.
 */
package com.prirerex.android.kotlin.buyer.resp

data class TradeShowMapResp(
    val baseImageUrl: String = "",
    val mapName: String = "",
    val timestamp: Long= 0L,
    val tsIds: String = "",
    val categoryMapImageUrl: String = ""
)
