/*
 * Holds a banner's optional image and web URLs; imageUrl can be reassigned after construction.
 */
package com.prirerex.android.buyer.ui.main.data

data class DiscRecBannerConfig(
    var imageUrl: String? = "",
    val webUrl: String? = ""
) : DiscoverHomeItemData()
