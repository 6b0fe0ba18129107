/*
 * Deletes a supplier's visit plan for one show period and phase. postDelVisitPlanIo sends the
 * request on the IO dispatcher, and handleDelVisitPlanResult then reads the response on Main. A
 * caught exception leaves the response null, which that handler turns into false.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExhibitorSupplierInfoViewModel.postDelVisitPlanApiCall(supplier: String, tsPeriod: String, tsPhase: String) {
    var resp: KBaseResp<Boolean>? = null
    try {
        val kbciJava = KBuyCoreApi.getCoroutineGsonInterface()
        // When no interface is returned, the request is skipped and resp stays null.
        if (kbciJava != null) {
            resp = withContext(Dispatchers.IO) {
                this@postDelVisitPlanApiCall.postDelVisitPlanIo(
                    kbciJava,
                    supplier,
                    tsPeriod,
                    tsPhase
                )
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        resp = null
    }
    // the result is handled on the main thread even when no interface or response is available
    withContext(Dispatchers.Main) {
        resp.handleDelVisitPlanResult(this@postDelVisitPlanApiCall)
    }
}
