package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.LoginResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the SMS login request on IO and passes the outcome to postSMSLoginResult on Main. A failed
 * request has already been reported by smsLoginApiCall and ends here.
 */
internal suspend fun LoginViewModel.postSMSLoginApiCall(
    isFromIdVerify: Boolean?,
    token: String,
    verifyCode: String,
    type: String,
    fromType: String?,
    email: String
) {
    var resp: KBaseResp<LoginResp?>?
    try {
        // No request is made when the interface is unavailable; the result handler then gets null
        resp = KBuyCoreApi.coroutineGsonInterface?.let { coroutineGsonInterface ->
            withContext(Dispatchers.IO) {
                smsLoginApiCall(
                    coroutineGsonInterface,
                    this@postSMSLoginApiCall,
                    isFromIdVerify,
                    token,
                    verifyCode,
                    type
                )
            }
        }
    } catch (e: CancellationException) {
        // smsLoginApiCall has already set the failure text or ID warning.
        return
    } catch (e: Exception) {
        // Anything else thrown is logged and becomes a null response, so the caller never sees the
        // exception.
        resp = null
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        postSMSLoginResult(resp, fromType, email, isFromIdVerify)
    }
}
