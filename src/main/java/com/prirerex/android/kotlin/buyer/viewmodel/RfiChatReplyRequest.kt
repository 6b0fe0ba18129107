/*
 * Sends the thread id to getRfiChatReply and returns its response. On an exception it logs the
 * stack trace and cancels the caller's scope. It then converts the exception through
 * ExceptionHandle, passes the result to RfiChatReplyError on Main, and returns a KBaseResp built
 * from null.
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

internal class RfiChatReplyRequest(
    private val coreInterface: KBuyCoreInterface,
    private val threadId: String
) {

    suspend fun invoke(scope: CoroutineScope): KBaseResp<Any> {
        return try {
            // The request body is a single-entry map keyed "threadId".
            coreInterface.getRfiChatReply(mapOf("threadId" to threadId))
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                RfiChatReplyError(responeThrowable).invoke()
            }
            KBaseResp(null)
        }
    }

}
