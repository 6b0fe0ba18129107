/*
 * Runs a caller-supplied request against the shared coroutine Gson interface on the IO dispatcher,
 * then hands the response, or null, to a callback on the Main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <S: KBaseResp<*>> getUserActionApiCall(getUserActionRequest: suspend CoroutineScope.(KBuyCoreInterface, Map<String, Any>)-> S,
                                                            requestParams: Map<String, Any>,
                                                            getUserActionResult: (S?) -> Unit) {
    // A missing interface or any failure hands a null response to the result callback
    val resp = try {
        KBuyCoreApi.getCoroutineGsonInterface()?.run {
            // Inside this block `this` is the IO scope, which becomes the lambda's receiver, while
            // this@run passes the interface as its first argument.
            withContext(Dispatchers.IO) { this.getUserActionRequest(this@run, requestParams)}
        }
    }catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
        null
    }
    // The callback runs on Main after the IO work, whether resp holds a response or null.
    withContext(Dispatchers.Main){
        getUserActionResult(resp)
    }
}
