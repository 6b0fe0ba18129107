/*
 * Runs the map supplier search and returns the server response as is when the call succeeds. On
 * any exception it logs the trace, cancels the given scope and converts the exception. It then
 * passes the result to singleSupplierInfoFailure on Main before returning.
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

suspend fun ExhibitorsMapViewModel.singleSupplierInfoSearch(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    searchParam: ExhibitorSearchParam
): KBaseResp<ExhibitorSearchResult> {
    try {
        return kbci.postMapSupplierSearch(searchParam)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            singleSupplierInfoFailure(responeThrowable)
        }
    }
    // Reached only after a caught exception. The caller gets a KBaseResp built from null instead
    // of a thrown error.
    return KBaseResp(null)
}
