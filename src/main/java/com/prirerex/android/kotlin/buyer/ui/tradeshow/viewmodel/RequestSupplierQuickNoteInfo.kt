/*
 * Sends the supplier quick note request with a SupplierNoteIdParam built from supplierId, tsPeriod
 * and tsPhase, and returns the server response. On any exception it logs the stack trace, cancels
 * the scope it was given, converts the exception with ExceptionHandle.handleException and reports
 * it through handleSupplierQuickNoteError on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteIdParam
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun MyAssistantViewModel.requestSupplierQuickNoteInfo(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    supplierId: String,
    tsPeriod: String,
    tsPhase: String
) : KBaseResp<SupplierNoteEntity> {
    return try {
        kbci.postSupplierQuickNoteInfo(
            SupplierNoteIdParam(
                supplierId, tsPeriod, tsPhase))
    } catch (e : Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        val ex = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            handleSupplierQuickNoteError(ex, tsPhase)
        }
        // The caller then receives a KBaseResp constructed from null instead of an exception.
        KBaseResp(null)
    }
}
