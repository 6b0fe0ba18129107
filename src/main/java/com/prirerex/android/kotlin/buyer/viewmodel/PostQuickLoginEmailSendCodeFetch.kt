/*
 * Sends the email address and optional region to the API as a `QuickLoginEmailSendCodeEntity` and
 * returns the server's `KBaseResp`. On an exception it logs the stack trace and cancels the scope
 * it was called in. It then converts the exception with `ExceptionHandle` and reports it to the
 * view model's error handler on the main thread. After that it returns a `KBaseResp` with null
 * content instead of rethrowing.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginEmailSendCodeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The receiver scope is the IO `withContext` block from the caller, so `cancel()` targets that
 * block's job.
 */
suspend fun CoroutineScope.postQuickLoginEmailSendCodeFetch(
    api: KBuyCoreInterface,
    viewModel: LoginViewModel,
    mEmailAddress: String,
    tsRegion: String?
): KBaseResp<Any> {
    return try {
        api.postQuickLoginEmailSendCode(QuickLoginEmailSendCodeEntity(mEmailAddress, tsRegion))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val thr = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.postQuickLoginEmailSendCodeHandleError(thr)
        }
        // The caller still passes this non-null response on to the result handler.
        KBaseResp(null)
    }
}
