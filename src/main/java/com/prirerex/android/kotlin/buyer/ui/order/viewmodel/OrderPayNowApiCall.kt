package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the Job from viewModelScope, so the call is cancelled when this view model is cleared.
 */
fun OrderDetailViewModel.orderPayNowApiCall() = viewModelScope.launch {
    // A missing interface or a failed request leaves the response null; the result is still delivered on Main.
    val kBaseResp = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            // The request runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                this@orderPayNowApiCall.orderPayNowApiCall(this, it)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main) {
        orderPayNowResultHandler(kBaseResp)
    }
}
