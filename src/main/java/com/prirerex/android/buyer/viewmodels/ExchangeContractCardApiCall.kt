/*
 * Sends the contract-card exchange request through the given interface and returns its response.
 * On any exception it logs the stack trace, converts the exception with ExceptionHandle, lets the
 * error handler reset state on the main dispatcher, and then cancels the calling coroutine.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun NewSupplierDetailsViewModel.exchangeContractCardApiCall(
    kbci: KBuyCoreInterface,
    params: MutableMap<String, Any>
): KBaseResp<ExChangeCardResp> {
    return try {
        kbci.exchangeContractCard(params)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable: ExceptionHandle.ResponeThrowable = ExceptionHandle.handleException(e)
        // Runs the error handler on the main dispatcher, since it assigns the view model's
        // dataStatus and exchange-result values.
        withContext(Dispatchers.Main) {
            exchangeContractCardErrorHandler(throwable)
        }
        // Cancels the scope the request runs in
        coroutineContext.cancel()
        // cancel() only marks the job as cancelled and does not throw, so this response is still
        // returned; the caller's next suspension point throws CancellationException.
        KBaseResp(null)
    }
}
