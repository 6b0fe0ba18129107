/*
 * Turns a failed send-code request into UI state. Every branch sets the send-code flag to false
 * and chooses a toast string resource.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.buyer.R

fun LoginViewModel.postQuickLoginEmailSendCodeHandleError(responeThrowable: Throwable) {
    when (responeThrowable) {
        is KExceptionHandle.ResponeThrowable -> {
            _mQuickLoginEmailSendCode.value = false
            // Only a `KExceptionHandle.ResponeThrowable` carrying code "410" gets the
            // just-triggered message. Other codes and other throwable types get the generic
            // failure message.
            if (responeThrowable.code == "410") {
                _mToastContent.value = R.string.you_ve_just_triggered_a_verification_code
            } else {
                _mToastContent.value = R.string.verification_code_failed_to_send
            }
        }
        else -> {
            _mQuickLoginEmailSendCode.value = false
            _mToastContent.value = R.string.verification_code_failed_to_send
        }
    }
}
