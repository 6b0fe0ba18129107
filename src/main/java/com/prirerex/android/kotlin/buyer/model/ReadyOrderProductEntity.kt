/*
 * Holds one product listing decoded from JSON, with each field defaulting to an empty string or
 * false, plus a derived isHasCoupon flag.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills missing keys from these defaults; isHasCoupon is true only when
 * couponFlag equals Y ignoring case, so "y" gives true while "N" or "null" give false.
 */
@JsonClass(generateAdapter = true)
data class ReadyOrderProductEntity(
    val analystChoiceFlag: String = "",
    val boothNums: String = "",
    val directOrderFlag: String = "",
    val entrydate: String = "",
    val imageURL: String = "",
    val isAdvert: String = "",
    val manufacturer: Boolean = false,
    val minOrderQuantity: String = "",
    val minOrderUnit: String = "",
    val pastTradeshowCount: String = "",
    val productFOB: String = "",
    val productId: String = "",
    val productMOQ: String = "",
    val supplierId: String = "",
    val supplierName: String = "",
    val upcomingCSFBoothNum: String = "",
    val upcomingCSFCountry: String = "",
    val upcomingCSFDates: String = "",
    val veryShortDescription: String = "",
    val shortDescription: String = "",
    val couponFlag: String = "",
    val adPosition: String = "",
    val videoUrl: String = ""
) {
    // An empty flag or the literal text "null" counts as no coupon
    val isHasCoupon get() = (if (couponFlag.isNotEmpty() && !"null".equals(couponFlag, true)) couponFlag else "").equals("Y", true)
}
