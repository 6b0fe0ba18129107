/*
 * Runs the map supplier search request and, if it throws, turns the failure into an empty
 * response. On an exception it logs the stack trace, converts the exception with
 * ExceptionHandle.handleException, passes the result to postSupplierMapFilterError on Main, and
 * then cancels the scope it was given. Only after all that does it return a KBaseResp whose data
 * is null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun postSupplierMapFilterIo(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    exhibitorSearchParam: ExhibitorSearchParam
): KBaseResp<ExhibitorSearchResult> = try {
    kbci.postMapSupplierSearch(exhibitorSearchParam)
} catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
    val responeThrowable = ExceptionHandle.handleException(e)
    // The error handler runs on Main, and execution then resumes on the IO dispatcher, where the
    // cancel happens.
    withContext(Dispatchers.Main) { responeThrowable.postSupplierMapFilterError() }
    // Cancels the scope passed in, which is the caller's IO block, after the error is handled.
    scope.cancel()
    KBaseResp(data = null)
}
