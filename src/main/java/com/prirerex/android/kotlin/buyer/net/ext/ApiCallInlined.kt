/*
 * Runs one API call through a KBuyCoreInterface and turns any exception into a handled error
 * instead of letting it escape the scope.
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

// On failure the error is reported on the main thread, the scope is cancelled and an empty response is returned
inline suspend fun <P, T> CoroutineScope.apiCallInlined(
    crossinline onFailure: (ExceptionHandle.ResponeThrowable) -> Unit,
    request: suspend KBuyCoreInterface.(P) -> KBaseResp<T>,
    kbci: KBuyCoreInterface,
    requestParams: () -> P
): KBaseResp<T> {
    try {
        // requestParams is evaluated inside the try, so an exception while building the parameters
        // takes the same failure path as a failed request.
        return kbci.request(requestParams())
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure(throwable)
        }
        // The caller still receives the return value below, whose data is null.
        this.cancel()
        return KBaseResp(null)
    }
}
