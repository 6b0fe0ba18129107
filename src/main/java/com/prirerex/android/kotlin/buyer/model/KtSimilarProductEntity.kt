/*
 * Holds one similar-product record decoded from JSON by a Moshi-generated adapter, keeping
 * numbers, dates and flags as raw strings for callers to parse.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * No property has a default or is nullable, so the generated adapter rejects JSON that lacks any
 * key or holds null for one.
 */
@JsonClass(generateAdapter = true)
data class KtSimilarProductEntity(
    val analystChoiceFlag: String,
    val boothNums: String,
    val category: Category,
    val directOrderFlag: String,
    val entrydate: String,
    val imageURL: String,
    val isAdvert: String,
    val manufacturer: Boolean,
    val minOrderQuantity: String,
    val minOrderUnit: String,
    val pastTradeshowCount: String,
    val productFOB: String,
    val productId: String,
    val productMOQ: String,
    val supplierId: String,
    val supplierName: String,
    val upcomingCSFBoothNum: String,
    val upcomingCSFCountry: String,
    val upcomingCSFDates: String,
    val verifiedBusinessTypeList: String,
    val veryShortDescription: String,
    val videoUrl: String
)
