package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.chat.model.ChatModel
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Requests a chat login token as "BUYER" with euConsent true. On any exception it runs the failure
 * block on the main thread, then cancels this scope and returns a response with null data.
 */
internal suspend fun CoroutineScope.onChatLoginApiCall(
    kbci: KBuyCoreInterface, loginFailBlock: () -> Unit
): KBaseResp<ChatModel> {
    var notNullChatModel: KBaseResp<ChatModel>
    try {
        val map = mapOf("userType" to "BUYER", "euConsent" to true)
        notNullChatModel = kbci.getChatLoginToken(map)
    } catch (exception: Exception) {
        LogUtil.e(exception.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(exception)
        withContext(Dispatchers.Main) {
            responeThrowable.onChatLoginFail(loginFailBlock)
        }
        //这个是没有捕捉的异常，需要跳出协程
        cancel()
        // Callers must treat this null-data response as a failed login.
        return KBaseResp(null)
    }
    return notNullChatModel
}
