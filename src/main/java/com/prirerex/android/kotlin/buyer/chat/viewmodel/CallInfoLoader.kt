/*
 * Fetches call channel info on the IO dispatcher, then passes the result to callInfoResultHandler
 * on the main thread.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.chat.CallType
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoCallViewModel.callInfoLoader(buyerChatId: String, supplierChatId: String, type: CallType)
= (try {
    KBuyCoreApi.coroutineGsonInterface?.run {
        withContext(Dispatchers.IO) {
            callInfoRequest(this@run, this@callInfoLoader, buyerChatId, supplierChatId, type)
        }
    }
} catch (e: Exception) {
    LogUtil.e( e.stackTraceToString() )
    null
}).let { resp ->
    withContext(Dispatchers.Main) {
        callInfoResultHandler( resp )
    }
}
