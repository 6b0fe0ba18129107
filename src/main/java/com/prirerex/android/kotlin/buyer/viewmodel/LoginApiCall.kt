package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.tmx.SessionIDManage
import com.prirerex.android.loginlib.model.LoginResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loginApiCall(
    onFailure: (error: ExceptionHandle.ResponeThrowable) -> Unit,
    kbci: KBuyCoreInterface,
    email: Any,
    passWord: Any
): KBaseResp<LoginResp> {
    try {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Only the email is trimmed; the password is sent exactly as typed.
        map["email"] = email.toString().trim()
        map["password"] = passWord
        // The current tmx session id goes with every login request.
        map["tmxSessionId"] = SessionIDManage.getSessionId()

        return kbci.toLogin(map)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancels the caller's scope, then reports the mapped error on the main thread.
        cancel()
        val error = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure(error)
        }
    }
    // Reached only after a failure; gives callers an empty response instead of null.
    return KBaseResp(null)
}
