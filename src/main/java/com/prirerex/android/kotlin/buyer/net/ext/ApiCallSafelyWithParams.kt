package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Runs [api] with the parameters from [requestParams]; on an exception it reports the error on
 * the main thread, cancels this scope and returns an empty response.
 */
suspend fun <T : Any, P : Any> CoroutineScope.apiCallSafelyWithParams(
    kbci: KBuyCoreInterface,
    api: @ExtensionFunctionType suspend KBuyCoreInterface.(params: P) -> KBaseResp<T>,
    requestParams: () -> P,
    onFailure: ((error: ExceptionHandle.ResponeThrowable) -> Unit)
): KBaseResp<T> {
    // Only Exception subclasses are caught; any other Throwable escapes to the caller.
    var result: KBaseResp<T>
    try {
        // requestParams() runs inside the try, so an exception while building parameters is
        // handled like a failed call.
        result = api(kbci, requestParams())
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val xprtHandle = ExceptionHandle.handleException(e)
        // onFailure runs on the main thread, so it may update views.
        withContext(Dispatchers.Main) {
            onFailure.invoke(xprtHandle)
        }
        // Cancels this scope, so other coroutines in it stop as well.
        cancel()
        // Callers get a response with null data on failure and must check for it.
        result = KBaseResp(null)
    }
    return result
}
