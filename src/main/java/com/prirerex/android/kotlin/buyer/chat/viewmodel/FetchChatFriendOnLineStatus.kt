/*
 * Runs the status request on the IO dispatcher and always hands its result, possibly null, to
 * handleChatFriendOnLineStatusResult on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.ChatStatusResp
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchChatFriendOnLineStatus(viewModel: ChatViewModel,
    ids: String) {
    val resp : KBaseResp<ChatStatusResp>? = try {
        // If coroutineGsonInterface is null, no request is made and resp is null, so the handler
        // clears the list.
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                chatFriendOnLineStatusRequest(it,viewModel,ids)
            }
        }
    }catch (e : Exception){
        LogUtil.e(e.stackTraceToString())
        // An exception escaping the request also yields null here rather than propagating.
        null
    }
    withContext(Dispatchers.Main) {
        handleChatFriendOnLineStatusResult(resp,viewModel)
    }
}
