/*
 * Sends the pin-flag request for one thread on the IO dispatcher. It then passes the response, or
 * null, to handleInquiryPinResult on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 网络请求操作
 *
 * @receiver InquiryListViewModel
 * @param pinFlag Boolean
 * @param threadId String
 */
internal suspend fun InquiryListViewModel.getInquiryPinApiCall(pinFlag: Boolean, threadId: String) {
    // A missing coroutineGsonInterface also yields null here, so the handler treats it the same as
    // a request that threw.
    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                val map = mapOf("pinFlag" to pinFlag, "threadId" to threadId)
                kbci.getInquiryPin(map)
            }
        }

    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        handleInquiryPinResult(this@getInquiryPinApiCall, resp)
    }
}
