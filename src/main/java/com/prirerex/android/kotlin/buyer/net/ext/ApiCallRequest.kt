/*
 * Runs one API call on a KBuyCoreInterface from a coroutine scope. If it throws an Exception, the
 * failure is logged and the scope is cancelled. The error is then reported through onFailure on
 * the main thread, and the caller gets back a placeholder KBaseResp instead of an exception.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.apiCallRequest(
    onFailure: (e: Any?) -> Unit,
    api: suspend (KBuyCoreInterface, Any?) -> KBaseResp<Any?>,
    kbci: KBuyCoreInterface,
    requestParams: () -> Any?,
): KBaseResp<Any?> {
    try {
        // requestParams() is evaluated inside the try, so an exception while building the
        // parameters takes the same failure path as the call itself.
        return api(kbci, requestParams())
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val error: Throwable = ExceptionHandle.handleException(e)
        // Failure callbacks run on the main thread
        withContext(Dispatchers.Main) {
            onFailure(error)
        }
        // The placeholder is built with null, so callers must handle it as well as real responses.
        return KBaseResp<Any?>(null)
    }
}
