/*
 * Sends the email as a single-entry map to the existence endpoint and returns its response. On an
 * exception it logs it, cancels the given scope, converts the exception and reports it on the main
 * dispatcher. It then returns a response built with null instead of throwing.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

@JvmSynthetic
internal suspend fun RegisterViewModel.checkUserIdIsExistRequest(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    email: String
): KBaseResp<Boolean>? {
    val map = HashMap<String, String>()
    // The endpoint receives the address under the "email" key.
    map["email"] = email
    var resp: KBaseResp<Boolean>? = null
    try {
        resp = kbci.checkUserIdIsExist(map)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            checkUserIdIsExistFailure(throwable)
        }
        // A failed request still yields an empty response
        resp = KBaseResp(null)
    }
    return resp
}
