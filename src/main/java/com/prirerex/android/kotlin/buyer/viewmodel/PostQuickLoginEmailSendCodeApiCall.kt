/*
 * Starts the email send-code request on the view model's scope and runs the network fetch on the
 * IO dispatcher. It then hands the response to the result handler on the main thread. A missing
 * API interface or a thrown exception leaves the response null, and the result handler treats null
 * as a failed send.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LoginViewModel.postQuickLoginEmailSendCodeApiCall(
    mEmailAddress: String,
    tsRegion: String?
) = viewModelScope.launch {
    // The response is null when `coroutineGsonInterface` is null, because `?.let` skips the fetch.
    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let { it ->
            withContext(Dispatchers.IO) {
                postQuickLoginEmailSendCodeFetch(it, this@postQuickLoginEmailSendCodeApiCall, mEmailAddress, tsRegion)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Result handling updates LiveData-style `.value` fields, so it is switched back to the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        postQuickLoginEmailSendCodeHandleResult(resp)
    }
}
