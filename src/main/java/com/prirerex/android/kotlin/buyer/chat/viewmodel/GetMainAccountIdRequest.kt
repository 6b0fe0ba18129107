/*
 * Fetches the main account id for a product and supplier through the given interface and returns
 * the server's response. On any exception it logs the error and returns KBaseResp(null) instead,
 * so callers always receive a response object rather than a thrown error.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.getMainAccountIdRequest(
    kbci: KBuyCoreInterface,
    productId: String,
    supplierId: String
): KBaseResp<Long> {
    return try {
        // Both ids are sent together as the request parameters.
        val params = mapOf("productId" to productId, "supplierId" to supplierId)
        kbci.getMainAccountId(params)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            throwable
        }
        KBaseResp(null)
    }
}
