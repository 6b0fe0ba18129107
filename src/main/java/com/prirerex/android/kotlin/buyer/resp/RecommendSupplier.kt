/*
 * Value holder for one recommended supplier, with response statistics, descriptive text, feature
 * flags and a nested list of recommended products.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * Every property except exhibitorIconFlag must be passed to the constructor; exhibitorIconFlag is
 * nullable and is false when left out.
 */
data class RecommendSupplier(
    val avgRespRate: Double,
    val avgRespTime: Double,
    val businessTypes: String,
    val employeeCount: String,
    val exportMarket: String,
    val logoUrl: String,
    val o2oFlag: Boolean,
    val orgDisplayName: String,
    val orgId: String,
    val products: List<RecommendProductList>,
    val supplierLevel: String,
    val supplierShortName: String,
    val supplierType: String,
    val supplierVideoUrl: String,
    val tradeShowFullName: String,
    val tradeShowTimes: Int,
    val verifiedManufacture: Boolean,
    val videoCoverUrl: String,
    val vrFlag: Boolean,
    val yearInBusiness: String,
    val exhibitorIconFlag:Boolean? = false
)
