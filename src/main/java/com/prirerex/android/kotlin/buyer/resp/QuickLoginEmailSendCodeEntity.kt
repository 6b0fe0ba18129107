/*
 * Carries an email address and a tsRegion, both empty by default and both nullable.
 */
package com.prirerex.android.kotlin.buyer.resp

data class QuickLoginEmailSendCodeEntity(
    var email: String? = "",
    var tsRegion: String? = "",
)
