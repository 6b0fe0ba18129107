/*
 * Holds the supplier details shown after a scan: name, logo URL and supplier id are required, and
 * every other field is nullable, defaulting to empty or false.
 */
package com.prirerex.android.buyer.ui.scan.model

data class SupperScanData(
    val companyName: String,
    val logoUrl: String,
    val maxContractLevel: String? = "",
    val contractCode: String? = "",
    val memberTypeNum: String? = "",
    val memberSince: String? = "",
    val o2oFlag: Boolean? = false,
    val supplierId: String,
    val verifiedManufacturerFlag: Boolean? = false,
    val verifiedSupplierFlag: Boolean? = false,
    val exhibitorIconFlag: Boolean? = false
)
