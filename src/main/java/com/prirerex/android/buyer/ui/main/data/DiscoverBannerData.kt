/*
 * Carries one banner's id, type, image URL, web URL and jump fields as an immutable value.
 */
package com.prirerex.android.buyer.ui.main.data

data class DiscoverBannerData(
    val bannerId: Int,
    val bannerType: String,
    val imageUrl: String,
    val jumpObject: String,
    val jumpType: String,
    val webUrl: String
) : DiscoverHomeItemData()
