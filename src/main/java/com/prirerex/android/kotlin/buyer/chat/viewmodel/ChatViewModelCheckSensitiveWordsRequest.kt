/*
 * Sends a message's text to the sensitive-word check endpoint and returns its boolean response. On
 * failure it cancels the given scope and hands the mapped exception and message to
 * checkSensitiveWordsErrorHandler on the main thread.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.checkSensitiveWordsRequest(scope: CoroutineScope, kbci: KBuyCoreInterface, content: TUIMessageBean, bean: TUIMessageBean, targetChatUserId: String): KBaseResp<Boolean>{
    return try {
        // The checked text comes from bean.extra, while content is used only on the error path.
        // The sender is the IM SDK's current login user, and source is fixed to "B".
        kbci.checkSensitiveWords(
            mapOf(
                "content" to bean.extra,
                "senderChatUserId" to V2TIMManager.getInstance().loginUser,
                "source" to "B",
                "targetChatUserId" to targetChatUserId
            )
        )
    }catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            checkSensitiveWordsErrorHandler(responeThrowable, content)
        }
        KBaseResp(null)
    }
}
