/*
 * Groups a company's registration details and trading figures as required strings and string
 * lists.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * Figures such as sales, employee count and founding year stay strings, so any parsing is left to
 * callers.
 */
data class OverViewBasicInfo(
    val businessTypes: List<String>,
    val country: String,
    val exportPercentage: String,
    val mainMarketList: List<String>,
    val mainMarkets: String,
    val regAddress: String,
    val regCompanyName: String,
    val regNumber: String,
    val regURL: String,
    val totalAnnualSales: String,
    val totalCapitalization: String,
    val totalNoEmployees: String,
    val yearEstablished: String
)
