/*
 * Holds an OTP send response: activation state, token, phone number and tfaType.
 */
package com.prirerex.android.kotlin.buyer.model

data class SendIDEntity(
        val activate: Boolean,
        val otpToken: String,
        val phoneNumber: String,
        val telCountryCode: String,
        val tfaType: String
)
