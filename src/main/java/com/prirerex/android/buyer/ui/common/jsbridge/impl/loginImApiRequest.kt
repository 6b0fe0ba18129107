/*
 * Requests a chat login token with userType BUYER and euConsent set to true. On any exception it
 * logs the stack trace and cancels the receiver scope. It then converts the exception with
 * ExceptionHandle and passes the result to loginImApiErrorHandler on the main dispatcher.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.chat.model.ChatModel
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loginImApiRequest(kbci: KBuyCoreInterface):KBaseResp<ChatModel> {
    try {
        return kbci.getChatLoginToken(
            mapOf("userType" to "BUYER", "euConsent" to true)
        )
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        this.cancel()
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            loginImApiErrorHandler(throwable)
        }
    }

    // 请求出错时返回不带数据的响应
    return KBaseResp(null)
}
