/*
 * Loads the user profile on the IO dispatcher, then hands the response to handleLoginNewApiResult
 * on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.UserProfileInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.loginNewApiDataApiCall() {
    // Stays null when the Gson interface is null or the call throws, so the handler receives null
    // in both cases.
    var resp: KBaseResp<UserProfileInfoResp>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            resp = withContext(Dispatchers.IO) {
                it.getUserProfileInfo()
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }

    withContext(Dispatchers.Main) {
        handleLoginNewApiResult(resp)
    }
}
