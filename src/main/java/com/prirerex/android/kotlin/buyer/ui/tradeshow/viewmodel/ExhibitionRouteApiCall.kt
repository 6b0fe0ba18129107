package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The result is null when the client is absent or the call throws, and it goes to the handler on
 * Main either way. A failed request, already reported by exhibitionRouteRequest, ends here instead.
 */
suspend fun MyAssistantViewModel.exhibitionRouteApiCall(
    tsPeriod: String
) {
    val responseResult = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                return@withContext exhibitionRouteRequest(it, tsPeriod, this)
            }
        }
    } catch (e: CancellationException) {
        // exhibitionRouteRequest has already reported the failed request.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        exhibitionRouteResultHandler(responseResult)
    }
}
