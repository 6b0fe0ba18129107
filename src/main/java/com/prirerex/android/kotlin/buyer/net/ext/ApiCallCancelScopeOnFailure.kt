/*
 * Runs the api lambda with kbci as receiver and returns its response unchanged when it succeeds.
 * Any Exception is logged, converted through ExceptionHandle.handleException and passed to
 * onFailure on the main dispatcher before the scope's children are cancelled.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext

suspend fun apiCallCancelScopeOnFailure(
    scope: CoroutineScope,
    onFailure: (Throwable) -> Unit,
    api: suspend KBuyCoreInterface.() -> KBaseResp<Any?>, kbci: KBuyCoreInterface
): KBaseResp<Any?> {
    try {
        return api(kbci)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure(responeThrowable)
        }
        // Cancels the work in the caller's scope after reporting, so other work in it stops once a
        // request fails.
        scope.coroutineContext.cancelChildren()
    }
    // Reached only after a failure, so callers get a response with null data instead of an
    // exception.
    return KBaseResp(null)
}
