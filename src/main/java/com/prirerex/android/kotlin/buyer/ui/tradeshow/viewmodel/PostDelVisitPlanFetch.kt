/*
 * Builds the delete parameter and posts it through the given interface, returning the server
 * response; on any exception it logs it, cancels the calling scope and returns an empty response
 * instead.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.VisitPlanDeleteParam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.postDelVisitPlanFetch(kbci: KBuyCoreInterface, supplier: String, tsPeriod: String, tsPhase: String)
        : KBaseResp<Boolean> {
    return try {
        // The first field of the parameter is passed as null, followed by supplier, period and
        // phase.
        val param = VisitPlanDeleteParam(null, supplier, tsPeriod, tsPhase)
        kbci.postVisitPlanDelete(param)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val handledError = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            handledError
        }
        KBaseResp(null)
    }
}
