/*
 * Sends the SMS code login request and returns its response as-is. If the request throws, it logs
 * the error, converts it with ExceptionHandle, and reports it to the model on the main thread
 * through smsLoginErrorUpdate. It then cancels the receiving scope and returns an empty response
 * instead of rethrowing.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.LoginResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.smsLoginApiCall(
    kbci: KBuyCoreInterface,
    model: LoginViewModel,
    isFromIdVerify: Boolean?,
    token: String,
    verifyCode: String,
    type: String
): KBaseResp<LoginResp> {

    val resp: KBaseResp<LoginResp>?

    try {
        resp = kbci.postSMSLogin(
            mapOf(
                "token" to token,
                "verifyCode" to verifyCode,
                "type" to type
            )
        )

        return resp
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)

        // The error update runs on the main thread, so the model fields it sets are written there.
        withContext(Dispatchers.Main) {
            smsLoginErrorUpdate(
                throwable,
                model,
                isFromIdVerify
            )
        }
        // cancel() only marks the receiver scope's job as cancelled and does not throw here, so
        // execution continues to the final return.
        cancel()
    }

    // Reached only when the request threw, after the error update and with this scope cancelled;
    // callers get a KBaseResp built from null rather than an exception.
    return KBaseResp(null)
}
