/*
 * Holds one trade show search result, parsed from JSON by a Moshi-generated adapter and usable as
 * a ProductEntity; only imageURL can change after parsing.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * Absent string keys fall back to an empty string, but isAdvert and manufacturer have no default,
 * so JSON lacking either fails to parse.
 */
@JsonClass(generateAdapter = true)
data class TradeShowSearchProductEntity(
    val category: CategoryEntity?,
    val fob: String? = "",
    var imageURL: String? = "",
    val isAdvert: Boolean,
    val manufacturer: Boolean,
    val moq: String? = "",
    val pastTradeshowCount: String? = "",
    val shortDescription: String? = "",
    val supplierId: String? = "",
    val supplierName: String? = "",
    val upcomingCSFBoothNum: String? = "",
    val upcomingCSFCountry: String? = "",
    val upcomingCSFDates: String? = "",
    val verifiedBusinessTypeList: List<Any>?,
    val veryShortDescription: String? = "",
    val boothNums: List<FilterBoothNumberEntity>? = null,
    val videoUrl: String? = ""
) : ProductEntity()
