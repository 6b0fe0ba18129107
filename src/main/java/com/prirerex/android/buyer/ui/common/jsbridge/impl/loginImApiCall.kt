/*
 * Fetches the chat login token on the IO dispatcher, then always hands the outcome to
 * loginImApiResult on the main dispatcher. resp stays null when the API interface is unavailable
 * or the request throws, and loginImApiResult then receives that null.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.chat.model.ChatModel
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.withContext

internal suspend fun loginImApiCall(wrap: JSBridgeHandlerWrap) {
    var resp: KBaseResp<ChatModel>? = null
    try {
        KBuyCoreApi.getCoroutineGsonInterface()?.let {
            resp = withContext(kotlinx.coroutines.Dispatchers.IO) {
                loginImApiRequest(it)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    withContext(kotlinx.coroutines.Dispatchers.Main) {
        loginImApiResult(resp, wrap)
    }
}
