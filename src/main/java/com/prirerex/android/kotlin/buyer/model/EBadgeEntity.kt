/*
 * Badge data for a visitor, with each property mapped from the same-named JSON key by a generated
 * Moshi adapter.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The eight fields without defaults are required and non-null, so the generated adapter fails when
 * one is missing or null; only avatar and countryFlagUrl may be absent.
 */
@JsonClass(generateAdapter = true)
data class EBadgeEntity(
    @Json(name = "buyerType")
    val buyerType: String,
    @Json(name = "companyName")
    val companyName: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "visitorId")
    val visitorId: String,
    @Json(name = "photo")
    val photo: String,
    @Json(name = "regType")
    val regType: String,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "countryFlagUrl")
    val countryFlagUrl: String? = null
)
