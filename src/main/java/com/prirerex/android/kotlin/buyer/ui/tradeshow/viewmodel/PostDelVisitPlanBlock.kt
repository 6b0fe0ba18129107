/*
 * Deletes a supplier's visit plan by running the request on the IO dispatcher, then hands the
 * outcome to the result handler on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SupplierOperateViewModel.postDelVisitPlanBlock(supplier: String, tsPeriod: String, tsPhase: String, position: Int) {
    val resp = try {
        // Null when the API client is absent; a thrown exception is logged and also yields null.
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                postDelVisitPlanFetch(kbci, supplier, tsPeriod, tsPhase)
            }
        }
    } catch (e: java.lang.Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    withContext(Dispatchers.Main) {
        handlePostDelVisitPlanResult(resp, position)
    }
}
