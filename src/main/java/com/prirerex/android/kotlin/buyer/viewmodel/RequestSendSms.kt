package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.SendSMSEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.requestSendSms(
    kbci: KBuyCoreInterface,
    viewModel: LoginViewModel,
    email: String,
    password: String
): KBaseResp<SendSMSEntity> {
    try {
        // Credentials go out as a map keyed "email" and "password".
        return kbci.postSendSMS(
            mapOf(
                "email" to email,
                "password" to password
            )
        )
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        withContext(Dispatchers.Main) {
            viewModel.postSendSMSError(ExceptionHandle.handleException(e))
        }
        cancel()
    }
    // Reached only when the request threw, after the error was posted and this scope cancelled;
    // callers get an empty response instead of the exception.
    return KBaseResp(null)
}
