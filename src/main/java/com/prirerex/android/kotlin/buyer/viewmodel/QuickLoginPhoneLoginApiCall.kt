package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun quickLoginPhoneLoginApiCall(
    model: LoginViewModel,
    email: String,
    email1: String,
    phone: String,
    tsRegion: String
) {

    // Left null if the interface is unset or something else throws; a failed request ends below.
    var resp: KBaseResp<QuickLoginResultEntity>? = null

    try {
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            resp = withContext(Dispatchers.IO) {
                with(model) { postQuickLoginPhoneLogin(kbci, email1, phone, tsRegion) }
            }
        }
    } catch (e: CancellationException) {
        // postQuickLoginPhoneLogin has already posted the error and set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }


    // Runs on every other path, failures included, and always on the main thread.
    withContext(Dispatchers.Main) {
        model.handlePostQuickLoginPhoneLoginResult(resp, email)
    }
}
