/*
 * Holds the home live stream section's title, its entries, and a flag paired with a URL.
 */
package com.prirerex.android.buyer.ui.main.data

data class HomeLiveStreamTopData(
    val title: String,
    val list: List<HomeLiveStreamingData>,
    val liveStreamUrlSwitchFlag: Boolean,
    val liveStreamUrl: String,
)
