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
 * Runs on the IO dispatcher. Failures are logged, the failure handler is called on the main
 * thread, and then this scope is cancelled.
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
        withContext(Dispatchers.Main) {
            viewModel.saveExchangeCardFailure(ExceptionHandle.handleException(e))
        }
        this.cancel()
    }
    // Reached only after the request threw and this scope was cancelled. The response returned
    // has null data.
    return KBaseResp(null)
}

suspend fun SupplierOperateViewModel.saveExchangeCardRequest(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    tsPeriod: String,
    position: Int,
): KBaseResp<Boolean>? {
    // On failure this reports the error for position, cancels the caller's scope, then returns a
    // non-null empty response instead of throwing.
    return try {
        val hadVisitPlanParam = HadVisitPlanParam(tsPeriod)
        kbci.postHadVisitPlan(hadVisitPlanParam)
    } catch (ex: Exception) {
        LogUtil.e(ex.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(ex)
        withContext(Dispatchers.Main) {
            saveExchangeCardErrorAction(responeThrowable, position)
        }
        // This cancels the scope passed in by the caller, not only this function.
        scope.cancel()
        // KBaseResp(null) is non-null, but the cancelled scope ends the caller's block before its
        // ?.let can assign it.
        KBaseResp(null)
    }
}
