package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.loginNewApiDataApiCall() {
    var resp: KBaseResp<GAPILoginEntity>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            resp = withContext(Dispatchers.IO) {
                it.loginNewApiDataRequest()
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }

    // Runs even when the interface is null or the request threw, so handleLoginNewApiResult must
    // accept a null response.
    withContext(Dispatchers.Main) {
        handleLoginNewApiResult(resp)
    }
}
