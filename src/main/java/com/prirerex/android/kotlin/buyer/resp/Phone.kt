/*
 * Holds one phone number as country code, area code, number and extension.
 */
package com.prirerex.android.kotlin.buyer.resp

data class Phone (
    val areaCode: String,
    val countryCode: String,
    val extension: String,
    val telNum: String
)
