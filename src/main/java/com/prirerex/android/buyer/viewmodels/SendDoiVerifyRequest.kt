/*
 * Sends the DOI verification request and returns its response. On any exception it logs the trace,
 * reports the error to the view model on the main thread, and then cancels the calling scope.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.sendDoiVerifyRequest(kbci: KBuyCoreInterface, model: NewSupplierDetailsViewModel): KBaseResp<Any> {
    var result: KBaseResp<Any>? = null
    try {
        result = kbci.sendDoiVerify()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            sendDoiVerifyErrorUpdate(responeThrowable, model)
        }
        // cancel() does not throw, so a failed call still reaches the return and yields a
        // KBaseResp holding null.
        cancel()
    }
    return result ?: KBaseResp(null)
}
