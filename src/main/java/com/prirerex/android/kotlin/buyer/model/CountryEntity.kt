/*
 * Country record read from JSON by a generated Moshi adapter and passed between components as a
 * Parcelable. Besides the JSON fields, it carries a hot index and a host flag set later. The host
 * flag switches sortLetters between a localized popular header and the name's first letter.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcelable
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CountryEntity(
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "countryName")
    var countryName: String,
    @Json(name = "reCountryName")
    var reCountryName: String?,
    @Json(name = "euflag")
    val euflag: Boolean,
    @Json(name = "telCountryCode")
    val telCountryCode: String
) :Cloneable, Parcelable {

    /**
     * Parcelize skips body properties, so this is not parceled; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var hotIndex:String

    /**
     * Equal to countryName; sortLetters takes its first character, which throws on an empty name.
     */
    val flavorCountryName:String get() = countryName

    // Hosted countries are grouped under the "popular" header, the rest by their first letter
    val sortLetters: String
         get() = if (isHost) (GSApplication.getInstance().getString(R.string.popular_countries_regions)) else flavorCountryName.first().toString()

    /**
     * Starts false and, as a body property, is not kept by Parcelize.
     */
    var isHost = false
}
