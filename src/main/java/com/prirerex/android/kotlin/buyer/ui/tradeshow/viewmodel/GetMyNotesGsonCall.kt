/*
 * Fetches the exhibitor-map note list for the view model's current tsPeriod and tsPhase. If the
 * request throws an Exception, it is logged, the caller's scope is cancelled, and a response built
 * from null is returned instead of the exception.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun ExhibitorsMapViewModel.getMyNotesGsonCall(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface
): KBaseResp<ArrayList<SupplierInfo>?> {
    return try {
        // The request is keyed by tsPeriod and tsPhase as they stand when this runs.
        kbci.postMapNoteList(EMapVisitParam(tsPeriod, tsPhase))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancels the scope the caller passed in, stopping other work launched in it after a
        // failed request.
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            val ce = responeThrowable
        }
        // Returned in place of the exception, so the caller receives a response built with null as
        // its only argument.
        KBaseResp<ArrayList<SupplierInfo>?>(null)
    }
}
