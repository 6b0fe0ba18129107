/*
 * Holds the profile of the other party in a chat as parsed from JSON: personal name and contact
 * details, company details, supplier ranking and type, and several boolean flags. Moshi's
 * generated adapter builds it from JSON keys spelled the same as the property names.
 */
package com.prirerex.android.kotlin.buyer.chat.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, each non-null property must be present and non-null in the JSON, or
 * parsing fails with a JsonDataException. Only exhibitorIconFlag may be absent, and then it falls
 * back to false; an explicit null there stays null. contractCode and memberTypeNum carry Gson's
 * annotation, which Moshi does not read, so Moshi maps them by property name, which gives the same
 * keys.
 */
@JsonClass(generateAdapter = true)
data class ChatFriendProfileModel(
    @Json(name = "avatarUrl")
    val avatarUrl: String,
    @Json(name = "businessType")
    val businessType: String,
    @Json(name = "chatUserId")
    val chatUserId: String,
    @Json(name = "companyAddress")
    val companyAddress: String,
    @Json(name = "companyName")
    val companyName: String,
    @Json(name = "companyWebsite")
    val companyWebsite: String,
    @Json(name = "contactPhone")
    val contactPhone: String,
    @Json(name = "countryCode")
    val countryCode: String,
    @Json(name = "countryName")
    val countryName: String,
    @Json(name = "emailAddress")
    val emailAddress: String,
    @Json(name = "onlineStatus")
    val onlineStatus: String,
    @Json(name = "employeesNumber")
    val employeesNumber: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "jobTitle")
    val jobTitle: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "o2oFlag")
    val o2oFlag: Boolean,
    @Json(name = "orgId")
    val orgId: String,
    @Json(name = "registrationYears")
    val registrationYears: String,
    @Json(name = "supplierRanking")
    val supplierRanking: String,
    @Json(name = "userType")
    val userType: String,
    @Json(name = "vmFlag")
    val vmFlag: Boolean,
    @SerializedName("contractCode") val contractCode: String,
    @SerializedName("memberTypeNum") val memberTypeNum: String,
    @Json(name = "vsFlag")
    val vsFlag: Boolean,
    @Json(name = "yearEstablished")
    val yearEstablished: String,
    @Json(name = "supplierType")
    val supplierType: String,
    @Json(name = "exhibitorIconFlag")
    val exhibitorIconFlag: Boolean? = false
)
