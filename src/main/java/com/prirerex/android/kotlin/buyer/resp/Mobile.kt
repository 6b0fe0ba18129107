/*
 * Phone number split into country code, area code, number and extension, all required strings.
 */
package com.prirerex.android.kotlin.buyer.resp

data class Mobile(
    val areaCode: String,
    val countryCode: String,
    val extension: String,
    val telNum: String
)
