/*
 * Mirrors SendIDEntity's five fields, all required with no defaults.
 */
package com.prirerex.android.kotlin.buyer.model

data class SendSMSEntity(
    val activate: Boolean,
    val otpToken: String,
    val phoneNumber: String,
    val telCountryCode: String,
    val tfaType: String
)
