/*
 * Holds one product certificate record decoded from JSON by a Moshi-generated adapter.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null with no default, so a missing or null key makes the generated adapter
 * throw; dates stay as raw strings and certificateId is read as a JSON number into Long.
 */
@JsonClass(generateAdapter = true)
data class ProductCert(
    @Json(name = "certImageUrl")
    val certImageUrl: String,
    @Json(name = "certificateAgent")
    val certificateAgent: String,
    @Json(name = "certificateId")
    val certificateId: Long,
    @Json(name = "certificateNum")
    val certificateNum: String,
    @Json(name = "certificateScope")
    val certificateScope: String,
    @Json(name = "certificateStandard")
    val certificateStandard: String,
    @Json(name = "certificateUrl")
    val certificateUrl: String,
    @Json(name = "expiryDate")
    val expiryDate: String,
    @Json(name = "issueDate")
    val issueDate: String,
    @Json(name = "issuerWebsite")
    val issuerWebsite: String,
    @Json(name = "originalImageId")
    val originalImageId: String,
    @Json(name = "certThumbImageUrl")
    val certThumbImageUrl: String,
)
