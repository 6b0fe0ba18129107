/*
 * Fetches the sensitive-word tip keys off the main thread and always hands the result to
 * checkSensitiveWordTipKeyResultHandler on the main thread, whether the call succeeded or not.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.entity.SensitiveWordEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkSensitiveWordTipKeyApiCall() {
    var resp: KBaseResp<SensitiveWordEntity>? = null
    try {
        // When no interface is returned, run is skipped and resp stays null, which sends the
        // result handler into its null branch.
        KBuyCoreApi.getCoroutineGsonInterface()?.run {
            resp = withContext(Dispatchers.IO) { checkSensitiveWordTipKeyRequest(this@withContext, this@run) }
        }
    }catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        checkSensitiveWordTipKeyResultHandler(resp)
    }
}
