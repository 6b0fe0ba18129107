/*
 * Builds an EMapVisitParam from period and phase and posts it, returning the server response. On
 * failure it logs the exception and cancels the calling scope.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * 获取我的地图访问助手
 */
suspend fun CoroutineScope.getMyAssistantRequest(
    kbci: KBuyCoreInterface,
    tsPeriod: String,
    tsPhase: String
): KBaseResp<ArrayList<SupplierInfo>> {
    try {
        val requestBody = EMapVisitParam(tsPeriod, tsPhase)
        return kbci.postMapVisitPlanList(requestBody)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancelling the receiver scope makes the next withContext throw CancellationException, so
        // the caller's catch gets the failure instead of the empty response below.
        cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            val error: Throwable = responeThrowable
        }
    }
    return KBaseResp(null)
}
