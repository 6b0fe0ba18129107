/*
 * Fetches a Boolean RFI expiry result for one product through SendInquiryViewModel's request
 * method and hands the response to RfiExpireResultHandler on the main thread. The call runs on
 * Dispatchers.IO only when KBuyCoreApi.coroutineGsonInterface is non-null; a null interface or a
 * caught exception leaves resp null, which the handler reads as a failure.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RfiExpireApiCall(
    private val viewModel: SendInquiryViewModel,
    private val productId: String,
) {
    suspend fun run() {
        val resp = try {
            KBuyCoreApi.coroutineGsonInterface?.let {
                withContext(Dispatchers.IO) {
                    viewModel.getRfiExpireApiCallRequest(this, it, productId)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }
        withContext(Dispatchers.Main) {
            RfiExpireResultHandler(viewModel, resp).handle()
        }
    }
}
