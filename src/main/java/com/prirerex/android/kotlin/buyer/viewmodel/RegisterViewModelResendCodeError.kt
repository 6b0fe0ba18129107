/*
 * Turns a failed resend-code request into view-model state. Only a
 * KExceptionHandle.ResponeThrowable is inspected: its code picks the ResendCodeEntity posted to
 * the model's _resendCode. Any other code or throwable type posts nothing there. Every call ends
 * by setting dataStatus to ERROR. The request class runs it on Dispatchers.Main.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ResendCodeEntity

class RegisterViewModelResendCodeError(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
    private val model: RegisterViewModel
) {


    operator fun invoke() {
        when (val throwable: Throwable = responeThrowable) {
            is KExceptionHandle.ResponeThrowable -> {
                when (throwable.code) {
                    // Message is "<value>:<seconds>"
                    "user.1223" -> {
                        // For a message such as "abc:90", splitList is ["abc", "90"] and 90
                        // seconds is formatted. Integer.parseInt throws if the second part is not
                        // an integer.
                        val splitList = throwable.message?.split(":")?.toTypedArray()
                        val msg = String.format(
                            GSApplication.getContext()
                                .getString(R.string.str_sms_verification_phone_number_tip),
                            splitList!![0],
                            model.secondsToDetailedTimeFormatted(Integer.parseInt(splitList[1]))
                        )
                        model._resendCode.value = ResendCodeEntity(false, msg, "")
                    }

                    "user.1224" -> {
                        // This code posts a true flag with empty text, unlike the false flag of
                        // user.1223.
                        model._resendCode.value = ResendCodeEntity(true, "", "")
                    }

                }
            }
        }
        // This runs for every throwable, whether or not a code matched above.
        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
