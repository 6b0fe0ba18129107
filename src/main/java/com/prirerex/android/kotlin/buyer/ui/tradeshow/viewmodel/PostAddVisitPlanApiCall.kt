package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on the IO dispatcher, then hands the outcome, possibly null, to
 * postAddVisitPlanResult on the main dispatcher. A failed request, already reported by
 * postAddVisitPlanRequest, ends here.
 */
internal suspend fun ExhibitorSupplierInfoViewModel.postAddVisitPlanApiCall(
    supplier: String,
    tsPeriod: String,
    tsPhase: String
) {
    // A null interface or any other thrown exception gives a null result, which
    // postAddVisitPlanResult reports as an error.
    val result = try {
        KBuyCoreApi.coroutineGsonInterface
            ?.run {
                return@run withContext(Dispatchers.IO) {
                    postAddVisitPlanRequest(this@postAddVisitPlanApiCall, this@run, supplier, tsPeriod, tsPhase)
                }
            }
    } catch (e: CancellationException) {
        // postAddVisitPlanRequest has already reported the failed request.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        postAddVisitPlanResult(result)
    }
}
