/*
 * Runs the email existence check on the IO dispatcher and passes the response to the result
 * handler on the main dispatcher. The response is null if no interface is available or an
 * exception was caught.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
internal suspend fun RegisterViewModel.checkUserIdIsExistCall(email: String) {
    var resp: KBaseResp<Boolean>? = null
    try {
        val kbci: KBuyCoreInterface? = KBuyCoreApi.coroutineGsonInterface
        // Without an interface the result is handled as a null response
        if (kbci != null) {
            resp = withContext(Dispatchers.IO) {
                checkUserIdIsExistRequest(this, kbci, email)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // This runs after both success and a caught exception, so the handler sees null when no
    // response was obtained.
    withContext(Dispatchers.Main) {
        handleCheckUserIdIsExistResult(resp)
    }
}
