package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun apiCall5Request(
    scope: CoroutineScope,
    onFailure: (Throwable) -> Unit,
    api: suspend KBuyCoreInterface.() -> KBaseResp<Any?>, kbci: KBuyCoreInterface
): KBaseResp<Any?> {
    try {
        return api(kbci)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancels the caller's scope before reporting, so other work in it stops once a request
        // fails.
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure(responeThrowable)
        }
    }
    // Reached only after a caught exception; callers get a response wrapping null instead of a
    // throw.
    return KBaseResp(null)
}
