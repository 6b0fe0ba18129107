package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// Calls the api; on an exception it logs it, reports the failure on the main thread, cancels the scope
// and returns an empty response.
suspend fun <T> CoroutineScope.apiCallNoParamsNotifyingFailure(
    onFailure: (ExceptionHandle.ResponeThrowable) -> Unit,
    api: suspend (KBuyCoreInterface) -> KBaseResp<T>,
    it: KBuyCoreInterface
): KBaseResp<T> {
    // Only Exception is caught; other Throwables from the api still reach the caller.
    return try {
        api(it)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        // The failure reaches onFailure through notifyFailure, on the main thread so views may be
        // updated.
        withContext(Dispatchers.Main) {
            notifyFailure(onFailure, responeThrowable)
        }
        cancel()
        // Callers receive null data on failure rather than an exception.
        KBaseResp(null)
    }
}
