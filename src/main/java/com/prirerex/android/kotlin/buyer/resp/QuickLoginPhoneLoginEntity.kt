/*
 * Holds an optional email, phone number, session id and region, each defaulting to empty.
 */
package com.prirerex.android.kotlin.buyer.resp

data class QuickLoginPhoneLoginEntity(
    var email: String? = "",
    var phoneNumber: String? = "",
    var tmxSessionId: String? = "",
    var tsRegion: String? = ""
)
