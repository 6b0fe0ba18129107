/*
 * Splits a phone number into country code, area code, number and extension, and each part defaults
 * to an empty string.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.google.gson.annotations.SerializedName

data class SupplierMobile(
    @SerializedName("areaCode")
    val areaCode: String="",
    @SerializedName("extension")
    val extension: String="",
    @SerializedName("countryCode")
    val countryCode: String="",
    @SerializedName("telNum")
    val telNum: String=""
)
