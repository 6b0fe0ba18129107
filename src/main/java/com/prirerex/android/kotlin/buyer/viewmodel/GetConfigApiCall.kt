/*
 * Fetches the init config through getConfigRequest on the IO dispatcher and logs any exception. It
 * then passes the result to handleGetConfigResult on the main thread; the result is null when
 * there is no interface or the call threw.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.NewConfigModel
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegisterViewModel.getConfigApiCall() {
    var respResult: KBaseResp<NewConfigModel>? = null
    try {
        //协程调用全局初始化接口
        respResult = KBuyCoreApi.coroutineGsonInterface?.let { kBuyCoreInterface ->
            withContext(Dispatchers.IO) {
                getConfigRequest(this, kBuyCoreInterface)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // This runs even after a caught exception, so a null respResult still reaches the error branch
    // of handleGetConfigResult.
    withContext(Dispatchers.Main) {
        handleGetConfigResult(respResult)
    }
}
