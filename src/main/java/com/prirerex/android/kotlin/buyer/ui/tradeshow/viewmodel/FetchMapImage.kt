/*
 * Posts a TradeShowMapBoothParam, built from the timestamp and show ids, to postMapImage and
 * returns the server's response. If any exception is thrown, it logs the stack trace, cancels the
 * receiver scope and returns a KBaseResp wrapping null instead of rethrowing.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothParam
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchMapImage(
    kbci: KBuyCoreInterface,
    timestamp: Long,
    tsIds: String
): KBaseResp<TradeShowMapResp>? {
    return try {
        val tsApi = TradeShowMapBoothParam(timestamp, tsIds)
        kbci.postMapImage(tsApi)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val exception = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
        }
        // A failure still returns a response object rather than an exception.
        KBaseResp(null)
    }
}
