/*
 * Response parsed by a Moshi-generated adapter, holding a token, two cookie strings and an
 * optional user profile, each bound to its JSON key.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.loginlib.model.UserProfileEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResp(
    @Json(name = "token")
    val token: String,
    @Json(name = "ul2Cookie")
    val ul2Cookie: String,
    @Json(name = "ulCookie")
    val ulCookie: String,
    @Json(name = "loginInfo")
    val loginInfo: UserProfileEntity?
)
