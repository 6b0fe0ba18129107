/*
 * Requests the assistant config on the IO dispatcher and hands the response, or null on failure,
 * to the result handler on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyAssistantViewModel.fetchMyAssistantConfig(tsPeriod: String, tsPhase: String) {
    val resp = try {
        // A null interface skips the call, so resp is null, the same as after an exception.
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                requestMyAssistantConfig(this@fetchMyAssistantConfig, it, tsPeriod, tsPhase)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        handleMyAssistantConfigResult(resp)
    }
}
