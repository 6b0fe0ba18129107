package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class DeleteFavoriteRequest(
    private val kbci: KBuyCoreInterface,
    private val collectType: String,
    private val ids: String
) {
    /**
     * Declared on CoroutineScope so that the failure path can cancel the receiver scope.
     */
    suspend fun CoroutineScope.invoke(): KBaseResp<Boolean> {
        try {
            // Both values are sent unchanged as the request's collectType and ids fields.
            val map = mapOf(
                "collectType" to collectType,
                "ids" to ids
            )
            return kbci.postDeleteFavorite(map)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            //回主线程
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                DeleteFavoriteErrorToast(responeThrowable).show()
            }
            // Cancels the receiver scope, not just this call.
            cancel()
        }
        // Reached only after a caught exception; gives a response with null data instead of
        // rethrowing, though the cancelled scope ends the caller's request path.
        return KBaseResp(null)
    }
}
