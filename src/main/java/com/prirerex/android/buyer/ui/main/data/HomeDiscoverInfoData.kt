/*
 * Gson-mapped payload for the discover home screen, giving each section a title string and its own
 * item list, plus banners and an optional recommendation banner config.
 */
package com.prirerex.android.buyer.ui.main.data

import com.google.gson.annotations.SerializedName

/**
 * JSON keys follow the SerializedName values, so the singular keys emagazine, sourcingKnowledge
 * and virtualShow fill the plural list properties; discRecBanner is the only nullable,
 * reassignable field.
 */
data class HomeDiscoverInfoData(
    @SerializedName("banners") val banners: List<DiscoverBannerData>,
    @SerializedName("emagazineTitle") val emagazineTitle: String,
    @SerializedName("sourcingKnowledgeTitle") val sourcingKnowledgeTitle: String,
    @SerializedName("discoverHomeTitle") val discoverHomeTitle: String,
    @SerializedName("videoTitle") val videoTitle: String,
    @SerializedName("virtualShowTitle") val virtualShowTitle: String,
    @SerializedName("emagazine") val emagazines: List<DiscoverEmagazineData>,
    @SerializedName("sourcingKnowledge") val sourcingKnowledges: List<DiscoverSourcingKnowledgeData>,
    @SerializedName("virtualShow") val virtualShows: List<DiscoverVirtualShowData>,
    @SerializedName("discRecBanner") var discRecBanner: DiscRecBannerConfig?,
)
