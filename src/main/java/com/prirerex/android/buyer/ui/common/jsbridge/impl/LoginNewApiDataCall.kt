/*
 * Fetches the user profile on the IO dispatcher through loginNewApiDataProfileRequest, then passes
 * the outcome, which may be null, to loginNewApiDataHandleResult on the main dispatcher.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.UserProfileInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 调用接口
 */
suspend fun JSBridgeHandlerWrap.loginNewApiDataCall() {
    var result: KBaseResp<UserProfileInfoResp>? = null
    try {
        // If coroutineGsonInterface is null, no request is made and result stays null; an
        // exception is logged and also leaves it null.
        result = KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                loginNewApiDataProfileRequest(kbci)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        loginNewApiDataHandleResult(result)
    }
}
