/*
 * Calls getQuickMsgList with the given parameters and returns its response. On an exception it
 * logs the stack trace and cancels its receiver scope. It converts the exception through
 * ExceptionHandle for QuickMsgListErrorHandler and falls through to a response built from null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QuickMessageResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class QuickMsgListRequest(
    private val kbci: KBuyCoreInterface,
    private val requestParams: Map<String, Any?>
){
    suspend fun CoroutineScope.fetch() : KBaseResp<List<QuickMessageResp>>{

        try {
            return kbci.getQuickMsgList(requestParams)
        }catch (e:Exception){
            LogUtil.e(e.stackTraceToString())
            // Cancels the scope passed in as receiver, which is the withContext scope in
            // QuickMsgListApiCall.
            cancel()
            val responseThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main){
                QuickMsgListErrorHandler(responseThrowable).handle()
            }
        }

        // Reached only when getQuickMsgList threw, so callers get a response object instead of an
        // exception.
        return  KBaseResp(null)
    }
}
