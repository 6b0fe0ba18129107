/*
 * Holds a company's profile as it is read from and written to JSON through Moshi. Each field is a
 * string except the two market zone lists, which sit beside separate "V1" string fields of the
 * same name. The properties are all `var`, so a parsed instance can be edited in place before it
 * is serialized again.
 */
package com.prirerex.android.loginlib.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyInfo(
    @Json(name = "annualExport")
    var annualExport: String,
    @Json(name = "annualImport")
    var annualImport: String,
    @Json(name = "annualSale")
    var annualSale: String,
    @Json(name = "cofaceNumber")
    var cofaceNumber: String,
    @Json(name = "companyName")
    var companyName: String,
    @Json(name = "companySize")
    var companySize: String,
    @Json(name = "dunsNumber")
    var dunsNumber: String,
    @Json(name = "introduction")
    var introduction: String,
    @Json(name = "marketImportZones")
    var marketImportZones: List<String>,
    @Json(name = "marketImportZonesV1")
    var marketImportZonesV1: String,
    @Json(name = "marketSellZones")
    var marketSellZones: List<String>,
    @Json(name = "marketSellZonesV1")
    var marketSellZonesV1: String,
    @Json(name = "totalEmployee")
    var totalEmployee: String,
    @Json(name = "type")
    var type: String,
    @Json(name = "year")
    var year: String,
    @Json(name = "majorBusinessType")
    var majorBusinessType: String,
    @Json(name = "businessType")
    var businessType: String,
    @Json(name = "businessTypeCustomValue")
    var businessTypeCustomValue: String,
    @Json(name = "lookingForProductType")
    var lookingForProductType: String,
    @Json(name = "lookingForProductKeyword")
    var lookingForProductKeyword: String,
    var salesChannelV1:String,
    var lookingForSupplierTypeV1:String,
    var influenceRole:String,
    var annualSourcingValue:String,
    var departAnnualSourcingValue:String,
    var sourcingRegionValue:String
)
