/*
 * Sends getRfqChatReply with the quotation id as the only map entry and returns its response. If
 * the request throws, the exception is logged, converted with ExceptionHandle.handleException and
 * given to PostInquiryListDataErrorHandler on the main dispatcher, and the catch block yields
 * KBaseResp(null).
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

class GetRfqChatReplyIoCall(private val kbci: KBuyCoreInterface, private val quotationId: String) {

    /**
     * scope is the caller's IO context. On failure it is cancelled after the error is reported.
     */
    suspend fun fetch(scope: CoroutineScope): KBaseResp<Any> {
        return try {
            kbci.getRfqChatReply(mapOf("quotationId" to quotationId))
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            val t = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                // The handler gets a null view model, so its onPageError call is skipped and
                // nothing is shown.
                PostInquiryListDataErrorHandler(t, null, false).handle()
            }
            scope.cancel()
            KBaseResp(null)
        }
    }
}
