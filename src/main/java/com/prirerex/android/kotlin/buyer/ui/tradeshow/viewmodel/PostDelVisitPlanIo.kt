/*
 * Sends the visit-plan delete request through the interface it is given and returns the server's
 * response unchanged.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.VisitPlanDeleteParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun ExhibitorSupplierInfoViewModel.postDelVisitPlanIo(kbciJava: KBuyCoreInterface, supplier: String, tsPeriod: String, tsPhase: String): KBaseResp<Boolean> {
    val resp: KBaseResp<Boolean>
    try {
        // The parameter's first argument is passed as null, and only the supplier, period and
        // phase come from the caller.
        resp=kbciJava.postVisitPlanDelete(
            VisitPlanDeleteParam(
                null,
                supplier,
                tsPeriod,
                tsPhase
            )
        )
    } catch (e: Exception) {
        // An exception from the request is logged with its full stack trace and is not rethrown.
        LogUtil.e(e.stackTraceToString())
        // The job of the calling coroutine is cancelled before the exception is converted by
        // ExceptionHandle.
        coroutineContext.cancel()
        val resError = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            resError
        }
        // In place of a server reply, a KBaseResp built from null is returned.
        return KBaseResp(null)
    }
    return resp
}
