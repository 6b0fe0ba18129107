package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExhibitorSupplierInfoViewModel.saveExchangeCardCall(tsPeriod: String) {
    val resp = try {
        val postAddVisitPlanCoroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface
        // Without an interface the result handler still runs with a null response
        if (postAddVisitPlanCoroutineGsonInterface != null) {
            // The network call runs off the main thread.
            withContext(Dispatchers.IO) {
                saveExchangeCardRequest(
                    this@saveExchangeCardCall,
                    postAddVisitPlanCoroutineGsonInterface,
                    tsPeriod
                )
            }
        } else {
            null
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Always runs, even with a null response, so the screen still moves on when there is no
    // interface or the call throws.
    withContext(Dispatchers.Main) {
        saveExchangeCardResult(resp)
    }
}
