/*
 * Groups one inquiry response's product, category-level, supplier and flag values into an
 * immutable data class, whose equals, hashCode, toString and copy are generated from every
 * constructor property.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * Every property must be passed except the last, which defaults to false but is nullable, so it
 * can still hold null when null is passed explicitly.
 */
data class SendInquiryResp(
    val categoryId: String,
    val categoryName: String,
    val companyName: String,
    val maxContractLevel: Int,
    val memberTypeNum: String,
    val memberSince: Int,
    val o2oFlag: Boolean,
    val productDesc: String,
    val productId: String,
    val productImage: String,
    val productTitle: String,
    val quantity: String,
    val supplierId: String,
    val l1CategoryId: String,
    val l2CategoryId: String,
    val l3CategoryId: String,
    val l4CategoryId: String,
    val supplierType: String,
    val unit: String,
    val verifiedManufacturerFlag: Boolean,
    val ppAttributeVal: Boolean,
    val verifiedSupplierFlag: Boolean,
    val exhibitorIconFlag: Boolean?=false,//是否是展会供应商标识
)
