/*
 * Holds a buyer's contact and shipping details as read from JSON by Moshi, with each property
 * mapped to the key of the same name. Every property is nullable and defaults to null, so a
 * missing key leaves its field null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.Json

data class BuyerInfo (

        @Json(name = "country")      val country: String? = null,
        @Json(name = "countryCode")  val countryCode: String? = null,
        @Json(name = "lastName")     val lastName: String? = null,
        @Json(name = "addr2")        val addr2: String? = null,
        @Json(name = "receiver")     val receiver: String? = null,
        @Json(name = "city")         val city: String? = null,
        @Json(name = "addr1")        val addr1: String? = null,
        @Json(name = "addr3")        val addr3: String? = null,
        @Json(name = "telAreaCode")  val telAreaCode: String? = null,
        @Json(name = "telCountryCode") val telCountryCode: String? = null,
        @Json(name = "buyerId")      val buyerId: Long? = null,
        @Json(name = "zipcode")      val zipcode: String? = null,
        @Json(name = "firstName")    val firstName: String? = null,
        @Json(name = "province")     val province: String? = null,
        @Json(name = "telNum")       val telNum: String? = null,
        @Json(name = "company")      val company: String? = null,
        @Json(name = "email")        val email: String? = null
)
