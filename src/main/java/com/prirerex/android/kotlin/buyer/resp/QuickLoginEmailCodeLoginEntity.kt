/*
 * Mutable holder of email, emailCode, tmxSessionId, token and tsRegion; each field defaults to an
 * empty string but also accepts null.
 */
package com.prirerex.android.kotlin.buyer.resp

data class QuickLoginEmailCodeLoginEntity(
    var email: String? = "",
    var emailCode: String? = "",
    var tmxSessionId: String? = "",
    var token: String? = "",
    var tsRegion: String? = ""
)
