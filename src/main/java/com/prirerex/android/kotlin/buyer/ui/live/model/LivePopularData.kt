/*
 * Holds one popular live session entry with its supplier details and optional flags, and turns it
 * into live detail models: convertLiveDetailModelData wraps the LiveDetailData that
 * flatLiveDetailData builds.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

data class LivePopularData(
    val boothNumbers: List<String>,
    val coverUrl: String,
    val liveDescription: String,
    val liveId: Int,
    val liveTitle: String,
    val livePavilion: String?,
    val livePavilionCode: String?,
    val o2oFlag: Boolean? = false,
    val supplierId: String,
    val supplierLevel: String,
    val supplierLogoUrl: String,
    val supplierName: String,
    val supplierShortName: String,
    val supplierType: String,
    val trailerUrl: String,
    val vrFlag: Boolean? = false,
    val vmFlag: Boolean? = false,
    val vsFlag: Boolean? = false,
    val advFlag: Boolean? = false,
    val yearInBusiness: String,
    var hasExchangeCard: Boolean? = false,
    var exhibitorIconFlag: Boolean? = false
){
    fun convertLiveDetailModelData():LiveDetailModelData{
        // Only the live id and the flattened detail are passed on; every other argument is null.
        return LiveDetailModelData(liveId, null, null, null, flatLiveDetailData(), null, null, null)
    }
        /**
         * Copies just the id, description, title, cover URL and trailer URL into a new
         * LiveDetailData.
         */
        fun flatLiveDetailData(): LiveDetailData {
            val liveData =LiveDetailData()
            liveData.activityId = liveId
            liveData.description = liveDescription
            // Set to the fixed value 8 whatever this entry holds.
            liveData.status = 8
            liveData.title = liveTitle
            liveData.posterImgUrl =coverUrl
            liveData.trailerUrl = trailerUrl
            return liveData
    }
}
