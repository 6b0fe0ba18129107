/*
 * Fetches the chat-to-supplier count on the IO dispatcher, then hands the response to
 * handleChatToSupplierCountResult on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.requestChatToSupplierCount(supplierId: String) {
    val result = try {
        // A null interface and a thrown exception both yield null, which the handler treats as
        // failure.
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) { chatToSupplierCountCall(it, supplierId) }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        handleChatToSupplierCountResult(result)
    }
}
