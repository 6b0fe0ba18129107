/*
 * Wraps a suspend API call on a coroutine scope so that any exception from it is logged, converted
 * by ExceptionHandle, reported to onFailure on the main thread and replaced by a response built
 * with null. The call then returns a KBaseResp instead of throwing.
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

suspend fun <T> CoroutineScope.requestApi(
    onFailure: (it: ExceptionHandle.ResponeThrowable) -> Unit,
    api: suspend (kbci: KBuyCoreInterface, requestParams: Any?) -> KBaseResp<T>,
    kbci: KBuyCoreInterface,
    requestParams: () -> Any?
): KBaseResp<T> {
    return try {
        // requestParams is evaluated inside the try, so an exception while building the parameters
        // is handled like a failed call.
        api(kbci, requestParams())
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // This cancels the whole receiver scope, not just this call, so other coroutines in that
        // scope stop as well.
        cancel()  //取消当前协程作用域
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            onFailure.invoke(throwable)
        }
        // A placeholder response built with null is returned so the caller still receives a value.
        KBaseResp(null)
    }
}
