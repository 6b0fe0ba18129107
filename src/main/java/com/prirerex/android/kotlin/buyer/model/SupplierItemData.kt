/*
 * Carries one supplier's display data, such as name, logo, verification and level, with its
 * products as SupplierItemProduct entries.
 */
package com.prirerex.android.kotlin.buyer.model

/**
 * Only impression and exhibitorIconFlag can change after construction; both default to false and
 * still count in equals and hashCode.
 */
data class SupplierItemData(
    val businessType: List<String>,
    val displayMessage: String,
    val employeeCount: Int,
    val historical: Boolean,
    val homePageUrl: String,
    val logoUrl: String,
    val o2oFlag: Boolean,
    val orgDisplayName: String,
    val orgId: String,
    val products: List<SupplierItemProduct>,
    val supplierCountry: String?,
    val supplierLevel: Int,
    val tradeShow: String?,
    val tradeShowTimes: String?,
    val verifiedBusinessType: List<String>,
    val verifiedManufacture: Boolean,
    var impression: Boolean = false,
    val yearInBusiness: String,
    var exhibitorIconFlag:Boolean = false
)
