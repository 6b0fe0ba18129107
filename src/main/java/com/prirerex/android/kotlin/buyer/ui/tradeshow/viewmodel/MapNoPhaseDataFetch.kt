/*
 * Loads the location-switch data for a trade-show period on the IO dispatcher, then passes the
 * result to updateMapNoPhaseResult on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShowMapViewModel.fetchMapNoPhaseData(
    tsPeriod: String
) {
    val model = this
    val resp = try {
        // A missing interface or a thrown exception both leave resp null, which
        // updateMapNoPhaseResult shows as an error.
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                mapNoPhaseApiCall(model, kbci, tsPeriod)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        updateMapNoPhaseResult(resp)
    }
}
