/*
 * Runs the DOI state query on Dispatchers.IO through checkUserRfiDoiApiCallRequest. It then passes
 * the response, or null, to checkUserRfiDoiApiCallResult on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QueryDoiStateResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.checkUserRfiDoiApiCall(viewModel: SendInquiryViewModel) {
    var resp: KBaseResp<QueryDoiStateResp>? = null
    try {
        // If coroutineGsonInterface is null, the request is skipped and resp stays null, so the
        // result handler sets the error state.
        KBuyCoreApi.coroutineGsonInterface?.apply {
            resp = withContext(Dispatchers.IO) {
                // Inside apply, this@apply is the API interface itself, which is passed on as the
                // request target.
                checkUserRfiDoiApiCallRequest(this@apply,viewModel)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // This runs after the try block even when the request threw, so a failure reaches the result
    // handler as a null response.
    withContext(Dispatchers.Main) {
        checkUserRfiDoiApiCallResult(resp,viewModel)
    }
}
