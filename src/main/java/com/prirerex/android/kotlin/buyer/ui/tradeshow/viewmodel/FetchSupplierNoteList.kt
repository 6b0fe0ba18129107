package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.ShowPlannerListParam
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the server response. On an exception it logs it, reports the error on Main, cancels the
 * given scope, then returns a response built from null.
 */
internal suspend fun MyAssistantViewModel.fetchSupplierNoteList(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    tsPeriod: String,
    tsPhase: String,
    tsHall: String
): KBaseResp<List<SupplierNoteEntity?>> {
    return try {
        val param = ShowPlannerListParam(tsPeriod, tsPhase, tsHall)
        kbci.postSupplierNoteList(param)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        // The error handler sets LiveData values directly, so it must run on the main thread.
        withContext(Dispatchers.Main) {
            postSupplierNoteListError(responeThrowable)
        }
        // Cancel the request scope after reporting the error on the main thread
        scope.cancel()
        KBaseResp(null)
    }
}
