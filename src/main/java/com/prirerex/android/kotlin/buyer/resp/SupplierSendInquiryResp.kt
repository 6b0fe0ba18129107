/*
 * Read-only holder for a supplier's identity, membership and verification fields; only
 * exhibitorIconFlag is optional, defaulting to false but still accepting null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierSendInquiryResp(
    val companyName: String,
    val maxContractLevel: String,
    val memberSince: String,
    val o2oFlag: Boolean,
    val supplierId: String,
    val verifiedManufacturerFlag: Boolean,
    val verifiedSupplierFlag: Boolean,
    val memberTypeNum: String,
    val contractCode: String,
    val exhibitorIconFlag: Boolean? = false
)
