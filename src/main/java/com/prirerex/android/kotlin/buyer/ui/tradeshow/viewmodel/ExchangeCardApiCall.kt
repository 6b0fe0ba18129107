/*
 * Runs the card-exchange request on the IO dispatcher and passes its result to
 * exchangeCardApiResult on the main thread. A missing API interface and a thrown exception both
 * pass a null response.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发请求
 */
suspend fun ExhibitorSupplierInfoViewModel.exchangeCardApiCall(params: MutableMap<String, String>) {
    val resp: KBaseResp<ExChangeCardResp>? = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                exchangeCardApiRequest(it, this@exchangeCardApiCall, params)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // The result handler runs on Main even when the response is null, so it must cope with that
    // case.
    withContext(Dispatchers.Main) {
        exchangeCardApiResult(resp, this@exchangeCardApiCall)
    }
}
