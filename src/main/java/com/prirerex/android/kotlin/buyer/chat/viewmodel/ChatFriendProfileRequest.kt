/*
 * Requests chat friend profiles over the network. On any exception it logs the stack trace and
 * cancels the receiving scope. It then clears the profile value on the main dispatcher and returns
 * a response wrapping null.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.ChatFriendProfileResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.chatFriendProfileRequest(kbci: KBuyCoreInterface, viewModel: ChatViewModel,
    chatUserId: String): KBaseResp<ChatFriendProfileResp> {
    return try {
        // The id string is passed unchanged as "chatUserIdList", with no separator rewriting.
        kbci.getChatFriendProfiler(mapOf("chatUserIdList" to chatUserId))
    }catch (e : Exception){
        LogUtil.e(e.stackTraceToString())
        cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            chatFriendProfileError(responeThrowable,viewModel)
        }
        KBaseResp<ChatFriendProfileResp>(null)
    }
}
