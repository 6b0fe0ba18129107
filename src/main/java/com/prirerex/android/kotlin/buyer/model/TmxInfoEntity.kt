/*
 * Holds a company name, job title, three address lines and a country code, read from JSON by a
 * Moshi-generated adapter.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields with an empty-string default fall back to it when their key is absent, but companyName
 * and address2 have no default and are non-null, so the generated adapter rejects JSON that lacks
 * them.
 */
@JsonClass(generateAdapter = true)
data class TmxInfoEntity(@field:Json(name = "companyName") @param:Json(name = "companyName") val companyName: String,
                         @field:Json(name = "jobTitle") @param:Json(name = "jobTitle") val jobTitle: String = "",
                         @field:Json(name = "address1") @param:Json(name = "address1") val address1: String = "",
                         @field:Json(name = "address2") @param:Json(name = "address2") val address2: String,
                         @field:Json(name = "address3") @param:Json(name = "address3") val address3: String = "",
                         @field:Json(name = "countryCode") @param:Json(name = "countryCode") val countryCode: String = "")
