/*
 * Maps an OTP check failure to a message chosen by error code, stored in _verificationSuccessful,
 * and then marks dataStatus as ERROR. The message is set only when the throwable is a
 * KExceptionHandle.ResponeThrowable; otherwise only the status changes.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

internal suspend fun RegisterViewModel.handleOtpCheckError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    var kResponeThrowable: Any? = responeThrowable
    // The value is widened to Any so that it can be type-checked against
    // KExceptionHandle.ResponeThrowable.
    if (kResponeThrowable is KExceptionHandle.ResponeThrowable) {
        when (kResponeThrowable.code) {
            "user.1216" -> {
                //验证异常
                _verificationSuccessful.value =
                    GSApplication.getContext()
                        .getString(R.string.str_sms_verification_input_correct_code)
            }
            "user.1217" -> {
                _verificationSuccessful.value =
                    GSApplication.getContext()
                        .getString(R.string.str_sms_verification_input_overdue)
            }
            else -> {
                // Any code other than "user.1216" and "user.1217" gets the generic message.
                _verificationSuccessful.value =
                    GSApplication.getContext()
                        .getString(R.string.str_sms_verification_input_other)
            }
        }

    }
    // This is set on every path, including when no message was chosen.
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
