/*
 * Groups what a supplier home page shows: banner, basic info, certifications, contact page, trade
 * shows, product lists, top categories and a product-grouping flag.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierHomeInfoResp(
    val bannerUrl: String,
    val basicBrInfo: BasicBrInfo,
    val certStandards: List<CertStandard>,
    val contactUsPageInfo: ContactUsPageInfo,
    val futureGsTradeShowInfos: List<FutureGsTradeShowInfo>,
    val highlightProductList: List<HighlightProduct>,
    val leastProductList: List<LeastProduct>,
    val topCategoryVOList: List<TopCategoryVO>,
    val productShowWithGroups: Boolean
)
