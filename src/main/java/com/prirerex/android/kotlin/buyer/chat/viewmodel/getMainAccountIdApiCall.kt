/*
 * Fetches the main account id for a product and supplier on the IO dispatcher. It then passes the
 * response to handleMainAccountIdResult on the Main dispatcher; the response is null when the
 * interface is absent or the call throws.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoCallViewModel.getMainAccountIdApiCall(productId: String, supplierId: String, model: VideoCallViewModel, statusSupplierId:String) {
    // null when the interface is unavailable or the request failed
    var resp: KBaseResp<Long?>? = try {
        KBuyCoreApi.coroutineGsonInterface?.run {
            val res = withContext(Dispatchers.IO) {
              // this@run passes the interface itself as the request's first argument.
              getMainAccountIdRequest(this@run, productId, supplierId)
            }
            res
        }

    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null

    }

    // statusSupplierId, not supplierId, is the value the handler joins into the call-status key.
    withContext(Dispatchers.Main) {
        handleMainAccountIdResult(resp, model, statusSupplierId)
    }
}
