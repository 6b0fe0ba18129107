/*
 * Immutable supplier record whose fields are all required and non-null, except exhibitorIconFlag,
 * which is nullable and defaults to false when omitted.
 */
package com.prirerex.android.kotlin.buyer.model

/**
 * supplierRank is the only Int field; gsYears and employees are kept as strings.
 */
data class SupplierListData(
    val avgResponseTimeRatingStr: String,
    val businessTypes: String,
    val collectFlag: Boolean,
    val employees: String,
    val exportMarket: String,
    val gsUrl: String,
    val gsYears: String,
    val logoUrl: String,
    val mainProducts: String,
    val nationalFlagUrl: String,
    val orgId: String,
    val responseRateRatingStr: String,
    val supplierLocation: String,
    val memberTypeNum: String,
    val contractCode: String,
    val supplierRank: Int,
    val supplierStatus: Boolean,
    val tradeShow: String,
    val usp: String,
    val websiteName: String,
    val exhibitorIconFlag: Boolean? = false,
)
