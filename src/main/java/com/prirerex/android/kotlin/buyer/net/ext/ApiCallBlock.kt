package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Runs [call]; on an exception logs it, reports the mapped error to [onFailure] on the main
 * thread, cancels the scope and returns an empty response.
 */
suspend fun <T> CoroutineScope.apiCallBlock(
    call: suspend CoroutineScope.() -> KBaseResp<T>,
    onFailure: (Throwable) -> Unit
): KBaseResp<T> {
    // Stays an empty response with null data when the call throws, so callers always get a
    // non-null result.
    var resp: KBaseResp<T> = KBaseResp(null)
    try {
        resp = call()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Maps the raw exception to the shared error type before it reaches onFailure.
        val exception = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure(exception)
        }
        cancel()
    }
    return resp
}
