/*
 * Calls getTradeshowLivePlan on the given interface and never returns null: a thrown request is
 * logged, the passed scope is cancelled, the exception is mapped by ExceptionHandle and sent to
 * tradeShowPlanLiveFailed on Main, and KBaseResp(null) is returned.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.live.model.TradeShowLivePlanData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun LandingPageViewModel.tradeShowPlanLiveCall(scope: CoroutineScope, kbci: KBuyCoreInterface)
: KBaseResp<List<TradeShowLivePlanData>> {
        var response: KBaseResp<List<TradeShowLivePlanData>>? = null
        try {
            response = kbci.getTradeshowLivePlan()
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            val error = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {tradeShowPlanLiveFailed(error)}
        }
    // The response is null here only when the request threw.
    return response ?: KBaseResp(null)
}
