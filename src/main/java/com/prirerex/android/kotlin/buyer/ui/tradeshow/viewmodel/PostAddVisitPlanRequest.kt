/*
 * Sends one supplier's add-visit-plan request through the given interface. A thrown exception is
 * reported to the view model on the main dispatcher, and the calling scope is then cancelled.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapAddVisitParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the server response. On any exception it logs it, converts it with ExceptionHandle and
 * passes it to postAddVisitPlanFailure on the main dispatcher.
 */
internal suspend fun CoroutineScope.postAddVisitPlanRequest(
    viewModel: ExhibitorSupplierInfoViewModel,
    kbci: KBuyCoreInterface,
    supplier: String,
    tsPeriod: String,
    tsPhase: String
): KBaseResp<Boolean> {
    return try {
        kbci.postAddVisitPlan(EMapAddVisitParam(supplier, tsPeriod, tsPhase))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.postAddVisitPlanFailure(responeThrowable)
        }
        // Cancelling the scope makes the caller's withContext throw CancellationException, which
        // postAddVisitPlanApiCall catches so that postAddVisitPlanResult is skipped.
        cancel()
        // Satisfies the return type only; it is discarded when the cancelled withContext throws.
        KBaseResp(null)
    }
}
