/*
 * Requests the chat bot URL from getExhibitionRoute with a fixed tsPeriod parameter and returns
 * that response, or a fallback response after reporting a failure.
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

internal suspend fun CoroutineScope.chatBotWenUrlRequest(
    viewModel: LoginViewModel,
    coroutineInterface: KBuyCoreInterface,
): KBaseResp<String> {
    return try {
        coroutineInterface.getExhibitionRoute(
            mapOf(Pair("tsPeriod", "Apr-25-HK"))
        )
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        // The exception is mapped by ExceptionHandle and shown through showChatBotWenUrlError on
        // the main thread, and a KBaseResp built from null is returned in place of a server
        // response.
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.showChatBotWenUrlError(throwable)
        }
        KBaseResp(null)
    }
}
