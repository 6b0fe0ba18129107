/*
 * Holds a chat contact's profile as Gson reads it from JSON, binding each property to the key
 * named in its SerializedName annotation.
 */
package com.prirerex.android.kotlin.buyer.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null, and
 * callers must check for null before use.
 */
data class ChatFriendInfoVO(
    @SerializedName("administratorFlag")
    val administratorFlag: Boolean? = null,
    @SerializedName("chatFlag")
    val chatFlag: Boolean? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("activateEmail")
    val activateEmail: Boolean? = null,
    @SerializedName("currentSupplier")
    val currentSupplier: CurrentSupplier? = null,
    @SerializedName("createDate")
    val createDate: String? = null
)
