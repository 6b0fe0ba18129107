/*
 * Moshi-parsed login result bundling the token, cookies, user profile and two-factor details.
 */
package com.prirerex.android.loginlib.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only smsTfaExpireTipFlag may be absent or null; any other missing or null field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class LoginResp(
    @Json(name = "token") val token: String,
    @Json(name = "ul2Cookie") val ul2Cookie: String,
    @Json(name = "ulCookie") val ulCookie: String,
    @Json(name = "loginInfo") val loginInfo: UserProfileEntity,
    val activate: Boolean,
    val otpToken: String,
    val phoneNumber: String,
    val telCountryCode: String,
    val tfaType: String,
    val smsTfaExpireTipFlag: Boolean? = false
)
