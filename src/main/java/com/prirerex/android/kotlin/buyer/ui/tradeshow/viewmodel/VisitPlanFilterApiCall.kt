/*
 * Posts a VisitPlanFilterParam built from tsPeriod and filterType and returns the server response.
 * On any exception it logs the trace and converts the exception through ExceptionHandle. It then
 * sets the error state on the main thread, cancels the caller-supplied scope and returns a
 * KBaseResp wrapping null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.AssistantVisitPlanFilter
import com.prirerex.android.kotlin.buyer.resp.VisitPlanFilterParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun MyAssistantViewModel.postAssistantVisitPlanFilterApiCall(
    coroutineScope: CoroutineScope,
    api: KBuyCoreInterface,
    tsPeriod: String,
    filterType: String
): KBaseResp<AssistantVisitPlanFilter> {
    return try {
        api.postAssistantVisitPlanFilter(
            VisitPlanFilterParam(
                tsPeriod,
                filterType,
            )
        )
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        // The error state is set on Main because this function may run on another dispatcher.
        withContext(Dispatchers.Main) {
            setVisitPlanFilterError(throwable)
        }
        // Cancelling the passed scope makes later suspending calls in it throw
        // CancellationException. The caller's work therefore stops at its next suspension point.
        coroutineScope.cancel()
        KBaseResp(null)
    }
}
