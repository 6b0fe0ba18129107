/*
 * Moshi-mapped exhibitor entry from a trade show search, carrying the supplier's booth numbers,
 * business types, country, ratings, response statistics, category list and upcoming-show details
 * as read-only values.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * The generated adapter treats the non-null fields without defaults (starRank, both response
 * figures, the three upcomingCSF strings and yearSince) as required and fails the parse if any is
 * missing; manufacturer and o2OFlag fall back to false when absent.
 */
@JsonClass(generateAdapter = true)
data class TradeShowSearchExhibitorEntity( val boothNums: List<FilterBoothNumberEntity>?,
                                                val businessTypeList: List<String>?,
                                                val country: String?,
                                                val manufacturer: Boolean = false,
                                                val o2OFlag: Boolean = false,
                                                val pastTradeshowCount: String?,
                                                val starRank: Int,
                                                val supplierId: String?,
                                                val supplierName: String?,
                                                val supplierResponseRate: Int,
                                                val supplierResponseTime: Int,
                                                val topCategoryList: List<String>?,
                                                val upcomingCSFBoothNum: String,
                                                val upcomingCSFCountry: String,
                                                val upcomingCSFDates: String,
                                                val verifiedBusinessTypeList: List<String>?,
                                                val yearSince: Int)
