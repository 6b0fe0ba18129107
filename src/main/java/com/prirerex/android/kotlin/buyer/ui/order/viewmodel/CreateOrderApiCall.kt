package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.CreateOrderResultResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on IO and hands the result to handleCreateOrderResult on the main thread, even
 * when no response was obtained. A request failure already reported by createOrderCall ends here.
 */
internal suspend fun createOrderApiCall(model: PlaceOrderViewModel, params: Map<String, Any>) {
    // Stays null when no API interface is available; the handler treats null as a generic failure.
    // A failed request ends the call by cancellation.
    val resp: KBaseResp<CreateOrderResultResp>? = try {
        KBuyCoreApi.getCoroutineGsonInterface()?.let {
            withContext(Dispatchers.IO) {
                createOrderCall(it, model, params)
            }
        }
    } catch (e: CancellationException) {
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        handleCreateOrderResult(model, resp)
    }
}
