/*
 * Calls getHomeQueryDoi on the given interface and returns its response. On any exception it logs
 * the stack trace, cancels the current scope, converts the exception with ExceptionHandle and then
 * switches to the main thread to call the error handler.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QueryDoiStateResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.checkUserRfiDoiApiCallRequest(kbci:KBuyCoreInterface,viewModel: SendInquiryViewModel): KBaseResp<QueryDoiStateResp> {
    return try {
        kbci.getHomeQueryDoi()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            checkUserRfiDoiApiCallError(responeThrowable,viewModel)
        }
        // After the error path, it returns a response built from null instead of rethrowing, so
        // the caller still gets a value.
        return KBaseResp(null)
    }
}
