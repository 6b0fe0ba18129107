/*
 * Sends the map-image request built from the shared timestamp holder and the trade-show ids. On
 * any exception it logs the trace, cancels the receiver scope and falls back to a response with
 * null data instead of throwing.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothParam
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
internal suspend fun CoroutineScope.fetchProductMapImage(
    kbci: KBuyCoreInterface,
    timestamp: Ref.LongRef,
    tsIds: String,
): KBaseResp<TradeShowMapResp> = try {
    // The holder's current element is read when the parameter is built, so whatever value the
    // caller last stored there is the one sent.
    kbci.postMapImage(
        TradeShowMapBoothParam(timestamp.element, tsIds),
    )
} catch (ex: Exception) {
    LogUtil.e(ex.stackTraceToString())
    // When loadProductMapImage calls this, the receiver is its IO withContext block scope, so that
    // block is what gets cancelled.
    cancel()
    val throwable = ExceptionHandle.handleException(ex)
    withContext(Dispatchers.Main) { throwable.toString() }
    KBaseResp(null)
}
