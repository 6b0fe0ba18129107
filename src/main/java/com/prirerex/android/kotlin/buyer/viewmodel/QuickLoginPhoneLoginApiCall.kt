package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.loginlib.model.LoginResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun quickLoginPhoneLoginApiCall(
    model: LoginViewModel,
    email: String,
    email1: String,
    phone: String,
    tsRegion: String
) {

    // Left null if the interface is unset or the request throws.
    var resp: KBaseResp<LoginResp>? = null

    try {
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            resp = withContext(Dispatchers.IO) {
                quickLoginPhoneLoginRequest(kbci, model,
                    email, email1, phone, model, tsRegion)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }


    // Runs on every path, failures included, and always on the main thread.
    withContext(Dispatchers.Main) {
        quickLoginPhoneLoginResult(resp, model,
            model, email)
    }
}
