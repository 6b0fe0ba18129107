package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProductDetailViewModel.getProductDetailApiCall(params: Map<String, String>) {

    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.run {
            withContext(Dispatchers.IO) {
                getProductDetail(params = params)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // LiveData's value must be set on the main thread; null is posted both on failure and when no
    // client exists.
    withContext(Dispatchers.Main) {
        requestProductDetailResult.value = resp
    }
}
