/*
 * Holds one supplier quotation parsed from JSON by Moshi: the product, its category and supplier,
 * plus flags for read, reply, attachment and inquiry.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields with defaults may be missing from the JSON. readStatus and replyStatus have no default,
 * so the generated adapter rejects any payload that lacks either one. readStatus is the only var,
 * so it can be changed after parsing.
 */
@JsonClass(generateAdapter = true)
data class QuotationModel(
    @Json(name = "attachmentFlag") val attachmentFlag: Boolean = false,
    //商品品类
    @Json(name = "categoryName") val categoryName: String? = null,
    //更新时间
    @Json(name = "lastUpdatedDate") val lastUpdatedDate: String? = null,
    //商品描述
    @Json(name = "productDesc") val productDesc: String? = null,
    // 商品Title
    @Json(name = "productName") val productName: String? = null,
    // 报价id
    @Json(name = "quotationId") val quotationId: String? = null,
    @Json(name = "readStatus") var readStatus: Boolean,
    // 买家是否回复过
    @Json(name = "replyStatus") val replyStatus: Boolean,
    @Json(name = "supplierUserFirstName") val supplierUserFirstName: String? = null,
    @Json(name = "supplierUserImageUrl") val supplierUserImageUrl: String? = null,
    @Json(name = "supplierUserLastName") val supplierUserLastName: String? = null,
    @Json(name = "userId") val userId: String? = null,
    //是否显示询盘标签icon
    @Json(name = "inquiryFlag") val inquiryFlag: Boolean = false
)
