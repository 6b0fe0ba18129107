/*
 * Carries email, password and tmxSessionId, each defaulting to an empty string but also accepting
 * null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class QuickLoginPasswordLoginEntity(
    var email: String? = "",
    var password: String? = "",
    var tmxSessionId: String? = "",
)
