/*
 * Holds one supplier's summary record as parsed from JSON by Moshi, with each property bound to
 * the key of the same name. Most properties are nullable with defaults, so a response can leave
 * them out and they come back as null. orgId, maxStartLevel, contractCode, memberTypeNum,
 * memberSince and avgResponseTimeRatingEnum are non-null, so parsing depends on the JSON supplying
 * usable values for them.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws JsonDataException when any of the five non-null properties without
 * defaults is missing, or when any non-null property, orgId included, is given an explicit JSON
 * null. An absent orgId becomes an empty string. An absent exhibitorIconFlag becomes false, but an
 * explicit null still gives null because the type is nullable.
 */
@JsonClass(generateAdapter = true)
data class SupplierSnippetInfo(
    @Json(name = "productBrochureSize")
    val productBrochureSize: String? = null,
    @Json(name = "msDisplayFlag")
    val msDisplayFlag: Boolean? = null,
    @Json(name = "futureTradeShow")
    val futureTradeShow: FutureTradeShow? = null,
    @Json(name = "countryUrl")
    val countryUrl: String? = null,
    @Json(name = "totalNoEmployees")
    val totalNoEmployees: String? = null,
    @Json(name = "totalNoEmployeesCode")
    val totalNoEmployeesCode: String? = null,
    @Json(name = "responseRateRatingStr")
    val responseRateRatingStr: String? = null,
    @Json(name = "collectFlag")
    val collectFlag: Boolean? = null,
    @Json(name = "companyName")
    val companyName: String? = null,
    @Json(name = "productBrochureTitle")
    val productBrochureTitle: String? = null,
    @Json(name = "orgId")
    val orgId: String = "",
    @Json(name = "maxStartLevel")
    val maxStartLevel: Int,
    @Json(name = "contractCode")
    val contractCode: String,
    @Json(name = "memberTypeNum")
    val memberTypeNum: String,
    @Json(name = "memberSince")
    val memberSince: Int,
    @Json(name = "businessTypeKey")
    val businessTypeKey: String? = null,
    @Json(name = "countryKey")
    val countryKey: String? = null,
    @Json(name = "avgResponseTimeRatingEnum")
    val avgResponseTimeRatingEnum: Int,
    @Json(name = "countryCode")
    val countryCode: String? = null,
    @Json(name = "avgResponseTimeRatingStr")
    val avgResponseTimeRatingStr: String? = null,
    @Json(name = "futureTradeInfo")
    val futureTradeInfo: String? = null,
    @Json(name = "maxContractLevel")
    val maxContractLevel: String? = null,
    @Json(name = "pastShowCount")
    val pastShowCount: String? = null,
    @Json(name = "o2oFlag")
    val o2oFlag: Boolean? = null,
    @Json(name = "verifiedSupplierFlag")
    val verifiedSupplierFlag: Boolean? = null,
    @Json(name = "verifiedManufacturerFlag")
    val verifiedManufacturerFlag: Boolean? = null,
    @Json(name = "productBrochureUrl")
    val productBrochureUrl: String? = null,
    @Json(name = "supplierType")
    val supplierType: String? = null,
    @Json(name = "yearEstablished")
    val yearEstablished: String? = null,
    @Json(name = "exhibitorIconFlag")
    val exhibitorIconFlag: Boolean? = false,
    @Json(name = "contractGroupCode")
    val contractGroupCode: String? = null,
)
