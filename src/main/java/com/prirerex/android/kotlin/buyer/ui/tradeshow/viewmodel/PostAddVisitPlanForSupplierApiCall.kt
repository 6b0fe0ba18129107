/*
 * Sends an add-visit-plan request for one supplier, trade-show period and phase on the IO
 * dispatcher. It then passes the resulting response, or null, to handleAddVisitPlanResponse on the
 * Main dispatcher, which updates the view model. Exceptions from the request are logged and not
 * rethrown.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapAddVisitParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun postAddVisitPlanForSupplierApiCall(
    model: ExhibitorSupplierInfoViewModel,
    supplier: String?,
    tsPeriod: String,
    tsPhase: String,
) {
    var resp: KBaseResp<String?>?
    try {
        // When coroutineGsonInterface is null, let is skipped and resp becomes null, so the
        // handler takes its null-response branch.
        resp = KBuyCoreApi.coroutineGsonInterface?.let { coroutineService ->
            withContext(Dispatchers.IO) {
                try {
                    coroutineService.postAddVisitPlanForSupplier(
                        EMapAddVisitParam(
                            supplier,
                            tsPeriod,
                            tsPhase
                        )
                    )
                } catch (e: Exception) {
                    LogUtil.e(e.stackTraceToString())
                    this.cancel()
                    val responeThrowable = ExceptionHandle.handleException(e)
                    withContext(Dispatchers.Main) {
                        responeThrowable
                    }
                    KBaseResp(null)
                }
            }
        }
    } catch (e: Exception) {
        // Any exception escaping the request block ends as a null response, which the handler
        // reports as an error.
        LogUtil.e(e.stackTraceToString())
        resp = null
    }
    // The handler assigns the model's value fields, so it is switched to the Main dispatcher.
    withContext(Dispatchers.Main) {
        handleAddVisitPlanResponse(model, resp)
    }
}
