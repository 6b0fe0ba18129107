/*
 * Sends pinFlag and threadId as a two-entry map to getInquiryPin and returns the server response
 * directly. On any exception, it logs the stack trace and cancels the caller's scope. It then maps
 * the exception through ExceptionHandle and runs InquiryPinErrorHandler on Main, which marks the
 * view model as failed.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class InquiryPinFetcher(
    private val kbci: KBuyCoreInterface,
    private val viewModel: InquiryListViewModel,
    private val pinFlag: Boolean,
    private val threadId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<String> {
        try {
            return kbci.getInquiryPin(
                mapOf(
                    "pinFlag" to pinFlag,
                    "threadId" to threadId
                )
            )
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // The caller's scope is cancelled before the exception is mapped and handed to the
            // error handler.
            scope.cancel()
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                InquiryPinErrorHandler(responeThrowable, viewModel).invoke()
            }
        }
        // This line is reached only through the catch block, so the caller gets a KBaseResp built
        // from null instead of an exception.
        return KBaseResp(null)
    }
}
