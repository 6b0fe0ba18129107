/*
 * Holds the same four phone parts as Phone, read and written by Gson under their JSON names.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.google.gson.annotations.SerializedName

/**
 * Every part defaults to an empty string, so Kotlin also gives this class a no-argument
 * constructor.
 */
data class PhoneListItem(@SerializedName("areaCode") val areaCode: String = "",
                         @SerializedName("extension") val extension: String = "",
                         @SerializedName("countryCode") val countryCode: String = "",
                         @SerializedName("telNum") val telNum: String = "")
