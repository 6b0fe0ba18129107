/*
 * Immutable record of one virtual show, typed as a DiscoverHomeItemData so it can sit among the
 * other discover home items.
 */
package com.prirerex.android.buyer.ui.main.data

data class DiscoverVirtualShowData(
    val activityId: String,
    val campaignId: String,
    val description: String,
    val status: Int,
    val startDate: Long,
    val endDate: Long,
    val title: String,
    val posterImgUrl: String,
    val thumbImgUrl: String,
    val trailerUrl: String,
    val hasFollow: Boolean
) : DiscoverHomeItemData()
