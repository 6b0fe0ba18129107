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
