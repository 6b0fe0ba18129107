package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendInquiryViewModelGetRfiMatchApiCall(private val viewModel: SendInquiryViewModel) {
    suspend fun invoke() {
        // If the API interface is null or the request throws, the result is null, and
        // RfiMatchResultHandler still runs on the main thread with it.
        val abandon = try {
            KBuyCoreApi.coroutineGsonInterface?.run {
                withContext(Dispatchers.IO) {
                    RfiMatchFetch(this@run).fetch(this)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }
        //主线程
        withContext(Dispatchers.Main) {
            RfiMatchResultHandler(viewModel, abandon).handle()
        }
    }
}
