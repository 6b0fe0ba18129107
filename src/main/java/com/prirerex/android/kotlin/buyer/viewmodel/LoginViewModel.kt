package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginPhoneLoginEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class LoginViewModel: BaseViewModel() {

    /**
     * 手机号登录
     */
    suspend fun CoroutineScope.postQuickLoginPhoneLogin(
        kbci: KBuyCoreInterface,
        email: String,
        phone: String,
        tsRegion: String
    ): KBaseResp<QuickLoginResultEntity> {
        try {
            val params = QuickLoginPhoneLoginEntity(
                email,
                phone,
                mTmxSessionId,
                tsRegion
            )
            return kbci.postQuickLoginPhoneLogin(params)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            cancel()
            val exception = ExceptionHandle.handleException(e)
            // LiveData .value may only be set on the main thread, so the UI updates switch to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                // Zero means the error was already sent to its own LiveData, so no generic toast
                // follows. Unknown codes and non-response errors fall back to the login-failed
                // string.
                val value: Int = when (val respException: Throwable = exception) {
                    is KExceptionHandle.ResponeThrowable -> when(respException.code) {
                        "user.151443" -> {
                            _mToastContentWord.value = QuickLoginWordEntity(
                                wordCode = respException.code,
                                wordContent = respException.message.isDefaultValue(),
                            )
                            (0).toInt()
                        }
                        "user.151458" -> {
                            // This code also carries the email the user entered, unlike
                            // user.151443.
                            _mToastContentWord.value = QuickLoginWordEntity(
                                wordCode = respException.code,
                                wordContent = respException.message.isDefaultValue(),
                                email = email,
                            )
                            (0).toInt()
                        }
                        "user.151460" -> {
                            _mQuickLoginPhoneLogin.value = R.string.wrong_mobile_phone_number
                            (0).toInt()
                        }
                        else -> R.string.login_failed_please_try_again_later
                    }
                    else -> R.string.login_failed_please_try_again_later
                }
                if (value != 0) {
                    _mToastContent.value = value
                }
                // Set on every failure path, including the handled codes.
                mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
        }
        // On failure the caller gets a response with null data instead of an exception, and the UI
        // state has already been posted.
        return KBaseResp(null)

    }

}
