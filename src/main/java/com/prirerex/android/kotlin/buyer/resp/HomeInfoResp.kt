/*
 * Groups banner, product and supplier data; only the boolean is required, and every other field
 * defaults to null.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.RecommendedSuppliersItem
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem

data class HomeInfoResp(
    val tsDisplayFlag:Boolean,
    var topBanner: List<BannerItem>? = null,
    var middleBanner: BannerItem? =null, //中间banner
    var newProducts: List<HomeProductEntity>? =null,
    var doProducts: List<HomeProductEntity>? =null,
    var recommendedSuppliers: List<RecommendedSuppliersItem>? =null
)
