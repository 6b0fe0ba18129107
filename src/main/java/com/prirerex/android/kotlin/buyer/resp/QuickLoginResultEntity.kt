/*
 * Bundles a token, two cookies and a required user profile; the other fields default to empty.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.loginlib.model.UserProfileEntity

data class QuickLoginResultEntity(
    var token: String? = "",
    var loginInfo: UserProfileEntity,
    var ul2Cookie: String? = "",
    var ulCookie: String? = ""
)
