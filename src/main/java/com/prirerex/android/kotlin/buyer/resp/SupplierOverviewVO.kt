/*
 * Bundles a company video, basic info and detail object into one value.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierOverviewVO(
    val companyVideo: CompanyVideo,
    val overViewBasicInfo: OverViewBasicInfo,
    val overViewDetail: OverViewDetail,
)
