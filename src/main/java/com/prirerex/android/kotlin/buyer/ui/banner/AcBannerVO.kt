/*
 * Groups banner items by app placement (home static, home hero, account static, home category) and
 * maps each list to its JSON key through Gson; a list stays null when its key is absent.
 */
package com.prirerex.android.kotlin.buyer.ui.banner

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AcBannerVO(
    @SerializedName("HOME-STATIC-APP")
    val homeStaticApp: List<BannerItem>? = null,
    @SerializedName("HOME-HERO-APP")
    val homeHeroApp: List<BannerItem>? = null,
    @SerializedName("ACCOUNT-STATIC-APP")
    val accountStaticApp: List<BannerItem>? = null,
    @SerializedName("HOME-CATEGORY-APP")
    val homeCategoryApp: List<BannerItem>? = null,
):Serializable
