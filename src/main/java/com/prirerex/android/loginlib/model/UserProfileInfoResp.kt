/*
 * Moshi model of buyer, company and contact profile parts.
 */
package com.prirerex.android.loginlib.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys yield null, not a parse error.
 */
@JsonClass(generateAdapter = true)
data class UserProfileInfoResp(
    @Json(name = "buyerProfile") val buyerProfile: BuyerProfile?,
    @Json(name = "companyInfo") val companyInfo: CompanyInfo?,
    @Json(name = "contactInfo") val contactInfo: UserProfileEntity?
)
