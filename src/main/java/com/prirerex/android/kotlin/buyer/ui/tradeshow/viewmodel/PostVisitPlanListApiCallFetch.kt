/*
 * Builds the visit-plan request from the show period, phase and hall, and returns the response
 * from postVisitPlanList. If the call fails, it reports an error code to the model instead of
 * throwing the error onward.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.ShowPlannerListParam
import com.prirerex.android.kotlin.buyer.resp.VisitPlanListEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun postVisitPlanListApiCallFetch(
    kbci: KBuyCoreInterface, model: MyAssistantViewModel,
    tsPeriod: String,
    tsPhase: String,
    tsHall: String,
    scope: CoroutineScope
): KBaseResp<List<VisitPlanListEntity>> {
    // Any exception here is logged, reported to the model on Main, and then the passed scope is
    // cancelled.
    try {
        val param = ShowPlannerListParam(
            tsPeriod, tsPhase, tsHall
        )
        return kbci.postVisitPlanList(param)

    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val code = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            model.postVisitPlanListError(code)
        }
        // Cancelling the caller's IO scope makes that withContext throw CancellationException on
        // exit, so postVisitPlanListApiCall returns early and the KBaseResp(null) below never
        // reaches the handler.
        scope.cancel()
    }
    return KBaseResp(null)
}
