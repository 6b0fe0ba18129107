/*
 * Fetches the chat bot URL on Dispatchers.IO, then passes the response, or null, to
 * handleChatBotWenUrlResult on Dispatchers.Main.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.chatBotWenUrlApiCall() {
    // resp is null if coroutineGsonInterface is null, because let is then skipped, or if the
    // request throws; the result handler turns that null into the failure state.
    val resp: KBaseResp<String>? = try {
        KBuyCoreApi.coroutineGsonInterface?.let { coroutineInterface ->
            withContext(Dispatchers.IO) {
                chatBotWenUrlRequest(this@chatBotWenUrlApiCall, coroutineInterface)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        handleChatBotWenUrlResult(resp)
    }
}
