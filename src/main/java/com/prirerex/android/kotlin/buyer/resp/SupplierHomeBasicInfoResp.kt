package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The basic profile of a supplier's home page: name, logo, badges (verified, manufacturer, O2O,
 * member level and years, exhibitor), response ratings and which tabs (trade show, feeds) it has.
 */
@Parcelize
data class SupplierHomeBasicInfoResp(
    val avgResponseTimeRatingEnum: Int = 0,
    val collectFlag: Boolean = false,
    val companyDisplayName: String? = null,
    val logoUrl: String? = null,
    val maxContractLevel: Int? = null,
    val memberTypeNum: String? = null,
    val responseRateRating: String? = null,
    val memberSince: Int = 0,
    val o2oFlag: Boolean? = null,
    val supplierHomepageUrl: String? = null,
    val supplierId: String? = null,
    val supplierType: String? = null,
    val verifiedManufacturerFlag: Boolean? = null,
    val verifiedSupplierFlag: Boolean? = null,
    val companyName: String? = null,
    val feedsVideoFlag: Boolean = false,
    val tsFlag: Boolean = false,
    val exhibitorIconFlag: Boolean? = null,
) : Parcelable
