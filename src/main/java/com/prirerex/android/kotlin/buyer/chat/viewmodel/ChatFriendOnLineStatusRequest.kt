/*
 * Fetches the online status of chat friends from the network. Any exception is logged and
 * converted into an error object. An error handler then runs with that object on the main
 * dispatcher, and a response wrapping null is returned, so the caller always gets a value.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.ChatStatusResp
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.chatFriendOnLineStatusRequest(
    kbci: KBuyCoreInterface, viewModel: ChatViewModel,
    ids: String): KBaseResp<ChatStatusResp> {
    return try {
        // The ids string is sent as the "ids" parameter with every semicolon turned into a comma,
        // so "a;b" goes out as "a,b".
        kbci.getChatFriendOnLineStatus(mapOf("ids" to ids.replace(";", ",")))
    }catch (e : Exception){
        LogUtil.e(e.stackTraceToString())
        cancel() //取消后面的任务请求
        val responeThrowable = ExceptionHandle.handleException(e) //出异常了，转化错误码
        withContext(Dispatchers.Main) {
            // The error handler is built from the converted exception and the view model, then
            // invoked at once.
            GetChatFriendOnLineStatusError(responeThrowable, viewModel)()
        }
        KBaseResp<ChatStatusResp>(null)
    }
}
