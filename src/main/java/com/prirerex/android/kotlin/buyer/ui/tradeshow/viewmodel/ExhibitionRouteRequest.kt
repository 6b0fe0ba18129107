/*
 * Sends the route request for one trade-show period and returns the server's response. On any
 * exception it logs the stack trace, converts the exception with ExceptionHandle, reports it on
 * Main through exhibitionRouteErrorHandler, then cancels the given scope.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun MyAssistantViewModel.exhibitionRouteRequest(
    kotlinInterface: KBuyCoreInterface,
    tsPeriod: String,
    coroutineScope: CoroutineScope
): KBaseResp<String> {
    try {
        return kotlinInterface.getExhibitionRoute(mapOf("tsPeriod" to tsPeriod))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            exhibitionRouteErrorHandler(throwable)
        }
        // Cancelling makes the caller's withContext end in cancellation, so the empty response
        // below never reaches the result handler.
        coroutineScope.cancel()
    }
    return KBaseResp(null)
}
