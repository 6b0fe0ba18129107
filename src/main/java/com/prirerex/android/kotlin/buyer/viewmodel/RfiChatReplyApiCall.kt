/*
 * Fetches the chat reply for one thread id. The request runs on Dispatchers.IO with the IO block's
 * own scope passed in. Its response, or null when no Gson interface exists or the call throws,
 * then goes to RfiChatReplyResult on Dispatchers.Main.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RfiChatReplyApiCall(private val threadId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val kBaseResp = try {
            // When getCoroutineGsonInterface returns null, let is skipped and kBaseResp is null
            // without any request.
            KBuyCoreApi.getCoroutineGsonInterface()?.let {
                withContext(Dispatchers.IO) {
                    // the request cancels the IO scope it runs in when it fails
                    RfiChatReplyRequest(it, threadId).invoke(this)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }
        withContext(Dispatchers.Main) {
            RfiChatReplyResult(kBaseResp).invoke()
        }
    }
}
