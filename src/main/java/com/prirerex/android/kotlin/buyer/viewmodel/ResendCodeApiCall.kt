/*
 * Sends the resend-SMS registration request on Dispatchers.IO, then passes whatever response it
 * got, possibly null, to ResendCodeResultHandler on Dispatchers.Main; run must be called from a
 * coroutine.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResendCodeApiCall(
    private val viewModel: RegisterViewModel,
    private val params: Map<String, Any?>
) {

    suspend fun run() {
        // A missing interface or a failed request both leave the response null
        var resp: KBaseResp<*>? = null

        try {
            // When coroutineGsonInterface is null the request is skipped, resp stays null, and the
            // handler takes its error path.
            KBuyCoreApi.coroutineGsonInterface?.let { api ->
                resp = withContext(Dispatchers.IO) { api.sentSmsRegister(params) }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }

        withContext(Dispatchers.Main) {
            ResendCodeResultHandler(resp, viewModel).handle()
        }
    }

}
