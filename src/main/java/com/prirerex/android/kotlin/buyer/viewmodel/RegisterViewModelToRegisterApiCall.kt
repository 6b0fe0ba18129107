package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RegisterResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegisterViewModel.toRegisterApiCall(
    isThirdApp: Boolean, fromType: String?,
    isThirdAppAfter: Boolean
) {
    var respBean: KBaseResp<RegisterResp>? = null
    try {
        KBuyCoreApi.getCoroutineGsonInterface()?.let {
            respBean = withContext(Dispatchers.IO) {
                ToRegisterRequest(it, this@toRegisterApiCall, isThirdApp)(this)
            }
        }
    } catch (e: CancellationException) {
        // ToRegisterRequest has already tracked the failure, shown the toast and set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }

    // Runs even when the interface is null or something else threw. respBean is then null, and the
    // main block must handle that case.
    withContext(Dispatchers.Main) {
        ToRegisterResultHandler(respBean, this@toRegisterApiCall, fromType, isThirdAppAfter).invoke()
    }
}
