/*
 * Describes one banner: its images, title, jump type and target, online flag, and display start
 * and end dates, which are kept as raw strings. Every constructor field defaults to an empty
 * string or false.
 */
package com.prirerex.android.kotlin.buyer.ui.banner

import com.squareup.moshi.Json

import java.io.Serializable

/**
 *@description 广告 bean
 */
data class BannerItem(
    @Json(name = "jumpType")
    val jumpType: String = "",
    @Json(name = "displayStartDate")
    val displayStartDate: String = "",
    @Json(name = "lupdDate")
    val lupdDate: String = "",
    @Json(name = "bannerType")
    val bannerType: String = "",
    @Json(name = "bannerId")
    val bannerId: String = "",
    @Json(name = "webUrl")
    val webUrl: String = "",
    @Json(name = "onlineStatus")
    val onlineStatus: Boolean = false,
    @Json(name = "imageUrl")
    val  imageUrl: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "secImageUrl")
    val secImageUrl: String = "",
    @Json(name = "jumpObject")
    val jumpObject: String = "",
    @Json(name = "displayEndDate")
    val displayEndDate: String = ""
):Serializable {
    // Fields of the banner payload the older account screen keeps (BannerResp).
    @Json(name = "bannerImgURL")
    val bannerImgURL: String = ""
    /**
     * Like bannerImgURL, this is declared in the class body rather than the constructor, so the
     * data class's equals, hashCode, copy and toString ignore it.
     */
    @Json(name = "entityId")
    val entityId: String = ""
}
