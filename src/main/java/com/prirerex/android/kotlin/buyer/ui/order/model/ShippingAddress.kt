/*
 * Holds a recipient's address and phone details under fixed JSON keys, and is Parcelable so it can
 * be put into an Android Bundle or Intent. Every property is nullable and defaults to null, so a
 * key missing from the JSON reads as null. The nested CreateAddress builder gathers values through
 * chained setters and hands them to create(). Builder fields start as empty strings, so any field
 * never set reaches the ShippingAddress as an empty string rather than null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAddress(
    @Json(name = "zipCode") val zipCode: String? = null,
    @Json(name = "addr_2") val addr_2: String? = null,
    @Json(name = "addr_3") val addr_3: String? = null,
    @Json(name = "addr_1") val addr_1: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "stateDesc") val stateDesc: String? = null,
    @Json(name = "telNum") val telNum:String? = null,
    @Json(name = "recipientName") val recipientName:String? = null,
    @Json(name = "telAreaCode") val telAreaCode:String? = null,
    @Json(name = "telCountryCode") val telCountryCode:String? = null,
) : Parcelable {


    /**
     * Mutable builder kept separate from the immutable data class; each setter returns the same
     * instance, so calls chain, as in CreateAddress().setCity(c).setZipCode(z).create().
     */
    class CreateAddress {
        /**
         * Empty-string defaults, not null, so create() never passes null for a field the caller
         * skipped.
         */
        var zipCode = ""
        var addr2 = ""
        var addr3 = ""
        var addr1 = ""
        var city = ""
        var countryCode = ""
        var stateDesc = ""
        var telNum = ""
        var recipientName = ""
        var telAreaCode = ""
        var telCountryCode = ""

        // Fluent setters; the JVM names keep them apart from the property setters.
        @JvmName("setRecipientName_2")
        fun setRecipientName(recipientName: String): CreateAddress {
            this.recipientName = recipientName
            return this
        }
        @JvmName("setTelCountryCode_2")
        fun setTelCountryCode(telCountryCode: String): CreateAddress {
            this.telCountryCode = telCountryCode
            return this
        }
        @JvmName("setTelAreaCode_2")
        fun setTelAreaCode(telAreaCode: String): CreateAddress {
            this.telAreaCode = telAreaCode
            return this
        }
        @JvmName("setTelNum_2")
        fun setTelNum(telNum: String): CreateAddress {
            this.telNum = telNum
            return this
        }

        @JvmName("setStateDesc_2")
        fun setStateDesc(stateDesc: String): CreateAddress {
            this.stateDesc = stateDesc
            return this
        }

        @JvmName("setCountryCode_2")
        fun setCountryCode(countryCode: String): CreateAddress {
            this.countryCode = countryCode
            return this
        }

        @JvmName("setCity_2")
        fun setCity(city: String): CreateAddress {
            this.city = city
            return this
        }

        @JvmName("setZipCode_2")
        fun setZipCode(zipCode: String): CreateAddress {
            this.zipCode = zipCode
            return this
        }

        @JvmName("setAddr1_2")
        fun setAddr1(addr1: String): CreateAddress {
            this.addr1 = addr1
            return this
        }

        @JvmName("setAddr2_2")
        fun setAddr2(addr2: String): CreateAddress {
            this.addr2 = addr2
            return this
        }

        @JvmName("setAddr3_2")
        fun setAddr3(addr3: String): CreateAddress {
            this.addr3 = addr3
            return this
        }

        /**
         * Arguments are passed by position and must follow the constructor's order, where addr_2
         * and addr_3 come before addr_1; since every parameter is a String, a misordered line
         * still compiles but moves one address line into another field.
         */
        fun create(): ShippingAddress {
            return ShippingAddress(
                zipCode,
                addr2,
                addr3,
                addr1,
                city,
                countryCode,
                stateDesc,
                telNum,
                recipientName,
                telAreaCode,
                telCountryCode
            )

        }
    }
}
