/*
 * Posts a booth-coordinate request built from a timestamp and trade-show ids and returns its
 * response. On any exception it logs the stack trace, converts the exception with ExceptionHandle
 * and runs updateBoothCoordinateError on the main dispatcher, so tsProductPhase can fall back to
 * oldPhase.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothParam
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.fetchBoothCoordinate(
    model: ShowMapViewModel,
    kbci: KBuyCoreInterface,
    oldPhase: String,
    timestamp: Long,
    tsIds: String
): KBaseResp<TradeShowMapBoothResp> {
    try {
        val boothParams = TradeShowMapBoothParam(timestamp, tsIds)
        return kbci.postMapBooth(boothParams)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        // The error handler writes view-model state, so it is switched to the main dispatcher even
        // when this runs on IO.
        withContext(Dispatchers.Main) {
            model.updateBoothCoordinateError(responeThrowable, oldPhase)
        }
    }
    // Reached only after a caught exception, so callers get a response with null data instead of
    // an exception.
    return KBaseResp(null)
}
