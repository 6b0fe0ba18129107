/*
 * Mutable, parcelable record of a live entry's IDs, stream and media URLs, times, status and
 * follow state, with a default for every field.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so a new field
 * is parceled only if declared there.
 */
@Parcelize
data class LiveDetailData(
    var activityId: Int? = 0,
    var campaignId: Int? = 0,
    var campaignName: String? = "",
    var categoryId: Int? = 0,
    var createDate: String? = "",
    var description: String? = "",
    var endTime: Long = 0,
    var liveUrl: String? = "",
    var pavilionName: String? = "",
    var posterImgUrl: String? = "",
    var rtmpUrl: String? = "",
    var hasFollow: Boolean? = false, /* false-not followed, true-followed */
    var startTime: Long = 0,
    var status: Int = 0,
    var thumbImgUrl: String? = "",
    var title: String? = "",
    var trailerUrl: String? = "",
    var type: String? = ""
) : Parcelable
