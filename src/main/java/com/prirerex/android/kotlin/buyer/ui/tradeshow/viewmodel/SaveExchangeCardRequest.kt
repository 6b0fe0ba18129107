package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.HadVisitPlanParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher. Failures are logged, and the failure handler is called on the main
 * thread.
 */
suspend fun CoroutineScope.saveExchangeCardRequest(
    viewModel: ExhibitorSupplierInfoViewModel,
    kbci: KBuyCoreInterface,
    tsPeriod: String
): KBaseResp<Boolean> {
    try {
        return kbci.postHadVisitPlan(HadVisitPlanParam(tsPeriod))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        this.cancel()
        withContext(Dispatchers.Main) {
            viewModel.saveExchangeCardFailure(ExceptionHandle.handleException(e))
        }
    }
    // Reached only after the request threw. The caller then gets a response whose data is null.
    return KBaseResp(null)
}

suspend fun SupplierOperateViewModel.saveExchangeCardRequest(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    tsPeriod: String,
    position: Int,
): KBaseResp<Boolean>? {
    // On failure this reports the error for position, then returns a non-null empty response
    // instead of throwing.
    return try {
        val hadVisitPlanParam = HadVisitPlanParam(tsPeriod)
        kbci.postHadVisitPlan(hadVisitPlanParam)
    } catch (ex: Exception) {
        LogUtil.e(ex.stackTraceToString())
        // This cancels the scope passed in by the caller, not only this function.
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(ex)
        withContext(Dispatchers.Main) {
            saveExchangeCardErrorAction(responeThrowable, position)
        }
        // KBaseResp(null) is non-null, so the caller's ?.let still assigns it as the response.
        KBaseResp(null)
    }
}
