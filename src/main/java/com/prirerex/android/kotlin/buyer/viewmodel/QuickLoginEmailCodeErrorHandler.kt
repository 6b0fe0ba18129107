/*
 * Maps a failed email-code quick login to UI state: a server error code picks a verification-code
 * message, a worded toast or a generic failure toast, and every path ends by setting the data
 * status to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity

internal fun LoginViewModel.handleQuickLoginEmailCodeError(
    e: Throwable, email: String
) {
    when (e) {
        is KExceptionHandle.ResponeThrowable -> {
            // Only ResponeThrowable carries a server code. For example, code user.1217 shows the
            // expired-code string, while any unlisted code falls to the generic failure toast.
            when (e.code) {
                "user.1216" ->{
                    _mQuickLoginEmailCodeLogin.value = R.string.wrong_verification_code
                }
                "user.1217" ->{
                    _mQuickLoginEmailCodeLogin.value = R.string.verification_code_has_expired
                }
                "user.151443" -> {
                    _mToastContentWord.value =
                        QuickLoginWordEntity(e.code, e.message.isDefaultValue())
                }
                "user.151458" -> {
                    // Unlike user.151443, this case also passes the email to the toast entity.
                    _mToastContentWord.value =
                        QuickLoginWordEntity(e.code, e.message.isDefaultValue(), email)
                }
                else -> {
                    _mToastContent.value = R.string.login_failed_please_try_again_later
                }
            }
        }
        else -> {
            _mToastContent.value = R.string.login_failed_please_try_again_later
        }
    }
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
