/*
 * Loads the quick message list on the IO dispatcher through QuickMsgListRequest. It passes the
 * response to QuickMsgListResultHandler on the main thread. The response is null when no interface
 * is returned or the call throws.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuickMsgListApiCall(
    private val requestParams: Map<String, Any?>,
    private val viewModel: SendInquiryViewModel
) {
    suspend fun load() {
        val response = try {
            KBuyCoreApi.getCoroutineGsonInterface()?.run {
                withContext(Dispatchers.IO) {
                    // fetch is declared as an extension on CoroutineScope, so with() brings it
                    // into scope and the withContext block supplies the scope receiver.
                    with(QuickMsgListRequest(this@run, requestParams)) { fetch() }
                }
            }
        }catch (e:Exception){
            LogUtil.e(e.stackTraceToString())
            null
        }

        withContext(Dispatchers.Main){
            QuickMsgListResultHandler(response, viewModel).handle()
        }

    }
}
