/*
 * Requests the chat reply for one quotation id and passes the outcome to the result handler. The
 * call runs on the IO dispatcher through GetRfqChatReplyIoCall, and handling happens afterwards on
 * the main dispatcher through GetRfqChatReplyHandleResult.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRfqChatReplyApiCall(private val quotationId: String) {

    suspend fun run() {
        val resp = try {
            val kbci = KBuyCoreApi.getCoroutineGsonInterface()
            // If getCoroutineGsonInterface returns null, let is skipped and resp is null without
            // any request being made.
            kbci?.let {
                withContext(Dispatchers.IO) {
                    GetRfqChatReplyIoCall(kbci, quotationId).fetch(this)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }
        withContext(Dispatchers.Main) {
            GetRfqChatReplyHandleResult(resp).handle()
        }
    }
}
