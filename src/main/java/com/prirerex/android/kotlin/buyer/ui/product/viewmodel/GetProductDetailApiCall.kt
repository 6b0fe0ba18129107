package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductDetailViewModel.getProductDetailApiCall(params: Map<String, String>) {

    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.run {
            withContext(Dispatchers.IO) {
                getProductDetail(options = params)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // The result handler writes LiveData, so it runs on the main thread; a null response (failure or
    // no client) ends in ERROR.
    withContext(Dispatchers.Main) {
        ProductDetailResultHandler(resp, this@getProductDetailApiCall)()
    }
}
