/*
 * Holds a parcelable platform live activity with string ids. It converts itself into
 * LiveDetailModelData and LiveDetailData, both typed "PLATFORM". Each call builds new objects.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPlatformLiveData(
    val activityId: String,
    val categoryId: String,
    val description: String,
    val endDate: String,
    val startDate: String,
    val supplier: SupplierInfoData?,
    val status: Int? = 8,
    val thumbImgUrl: String,
    val posterImgUrl: String,
    val trailerUrl: String,
    val campaignId: Int,
    val hasFollow: Boolean? = false,
    val title: String,
) : Parcelable {

    /**
     * The arguments are positional. The activity id is parsed with toInt, which throws
     * NumberFormatException for "abc". A null status becomes a null string here, while the nested
     * data gets 8.
     */
    fun flatLiveDetailModel(): LiveDetailModelData {
        return LiveDetailModelData(
            activityId.toInt(), null, null, null, flatLiveDetailData(), null, status?.toString(), null, "PLATFORM"
        )
    }

    /**
     * endDate, startDate, supplier, campaignId and hasFollow are not copied. categoryId is parsed
     * and can also throw.
     */
    fun flatLiveDetailData(): LiveDetailData {
        val data = LiveDetailData()
        data.activityId = activityId.toInt()
        data.categoryId = categoryId.toInt()
        data.description = description
        // This default is needed because the constructor default of 8 only applies when status is
        // left out, not when null is passed explicitly.
        data.status = status ?: 8
        data.type = "PLATFORM"
        data.title = title
        data.trailerUrl = trailerUrl
        data.posterImgUrl = posterImgUrl
        data.thumbImgUrl = thumbImgUrl
        return data
    }

}
