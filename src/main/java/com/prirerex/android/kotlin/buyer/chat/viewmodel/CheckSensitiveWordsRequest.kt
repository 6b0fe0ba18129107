/*
 * Runs the sensitive-word check for an outgoing chat message on the IO dispatcher. It then passes
 * whatever response it got, or null, to checkSensitiveWordsResult on the main thread, together
 * with finalHandleMessageBean and the original message. copyMessageBean and targetChatUserId go
 * only to the request.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.checkSensitiveWordsRequest(
    originalTuiMessageBean: TUIMessageBean,
    copyMessageBean: TUIMessageBean,
    targetChatUserId: String,
    finalHandleMessageBean: TUIMessageBean
) {
    var resp :KBaseResp<Boolean> ?= null
    try {
        // Without an API instance the result handler still runs with a null response
        val api = KBuyCoreApi.coroutineGsonInterface
        if (api != null) {
            resp = withContext(Dispatchers.IO) {
                checkSensitiveWordsRequest(
                    this,
                    api,
                    originalTuiMessageBean,
                    copyMessageBean,
                    targetChatUserId
                )
            }
        }

    } catch (e: Exception) {
        // A request that throws is only logged, so resp stays null and the result handler treats
        // the check as failed.
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        checkSensitiveWordsResult(resp, finalHandleMessageBean, originalTuiMessageBean)
    }
}
