package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 发请求
 */
suspend fun ExhibitorSupplierInfoViewModel.exchangeCardApiCall(params: Map<Any, Any>) {
    // A thrown request or a null coroutineGsonInterface both leave resp null.
    val resp: KBaseResp<Itokens>? = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                this@exchangeCardApiCall.exchangeCardRequest(it, params)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // The handler runs on Main even when resp is null, so it must cope with null.
    withContext(Dispatchers.Main) {
        this@exchangeCardApiCall.exchangeCardResultHandler(resp)
    }
}
