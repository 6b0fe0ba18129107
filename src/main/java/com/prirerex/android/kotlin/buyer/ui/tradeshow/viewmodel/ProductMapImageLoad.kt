/*
 * Runs the map-image fetch on the IO dispatcher through the shared coroutine interface. It then
 * passes the response, or null, to handleProductMapImageResult on the main thread, together with
 * this view model and the cache preference.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.Preference
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapResp
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
suspend fun ShowMapViewModel.loadProductMapImage(
    timestamp: Ref.LongRef,
    tsIds: String,
    preference: Preference<TradeShowMapResp>,
) {
    val resultResp = try {
        // If the interface has not been created, let yields null: no request is sent and the
        // handler still runs with null.
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                fetchProductMapImage(kbci, timestamp, tsIds)
            }
        }
    } catch (ex: Exception) {
        LogUtil.e(ex.stackTraceToString())
        // A null here reaches the handler's else branch, which only logs.
        null
    }
    withContext(Dispatchers.Main) {
        handleProductMapImageResult(resultResp, this@loadProductMapImage, preference)
    }
}
