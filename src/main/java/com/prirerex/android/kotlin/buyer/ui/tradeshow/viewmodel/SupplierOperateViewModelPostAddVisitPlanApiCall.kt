package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapAddVisitParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SupplierOperateViewModelPostAddVisitPlanApiCall(private val viewModel: SupplierOperateViewModel,
                                                      private val supplier: String, private val position1: Int, private val position2: Int,
                                                      private val tsPeriod: String, private val tsPhase: String) {

    /**
     * Sends the add-visit request, then passes the outcome to the result handler on Main,
     * including when res is still null. A failed request is reported in the IO block and ends
     * there.
     */
    suspend operator fun invoke() {
        var res: KBaseResp<Boolean>? = null
        try {
            // When this interface is null, no request is made and res stays null, so the handler
            // takes its null-response path.
            KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
                res = withContext(Dispatchers.IO) {
                    try {
                        // Only supplier, period and phase go to the server; position1 and
                        // position2 are used locally to pick which item to update.
                        kbci.postAddVisitPlan(EMapAddVisitParam(supplier, tsPeriod, tsPhase))
                    } catch (e: Exception) {
                        LogUtil.e(e.stackTraceToString())
                        val throwable = ExceptionHandle.handleException(e)
                        withContext(Dispatchers.Main) {
                            val error: Throwable = throwable
                            // A "ts.5001" failure reports position2 through _addVisitPlant, as the
                            // result handler does for the same code.
                            if (error is KExceptionHandle.ResponeThrowable && error.code == "ts.5001") {
                                viewModel._addVisitPlant.value = position2
                            }
                            viewModel._errorData.value = true
                        }
                        cancel()
                        // a failed request yields an empty response, which the cancelled block
                        // does not return
                        KBaseResp<Boolean>(null)
                    }
                }
            }
        } catch (e: CancellationException) {
            // The IO block has already set the error.
            return
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }

        // The handler writes viewModel values directly, so it is always run on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            SupplierOperateViewModelPostAddVisitPlanResult(viewModel, position1, position2, res).requestAddVisitPlantResult()
        }
    }
}
