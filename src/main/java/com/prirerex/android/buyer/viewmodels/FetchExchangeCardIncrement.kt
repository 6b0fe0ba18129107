/*
 * Sends the card-increment request with supplierId as its only field. A thrown exception is
 * logged, applied as an error state and replaced by an empty response.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun NewSupplierDetailsViewModel.fetchExchangeCardIncrement(
    apiService: KBuyCoreInterface,
    supplierId: String
): KBaseResp<Any?> {
    return coroutineScope {
        try {
            apiService.exchangeCardIncrement(mapOf("supplierId" to supplierId))
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            // The error mapper writes dataStatus and _exchangeCardIncrementData, so it is run on
            // the main thread.
            withContext(Dispatchers.Main) {
                applyExchangeCardIncrementError(ExceptionHandle.handleException(e))
            }
            // The caller still passes this response to the response handler.
            KBaseResp<Any>(null)
        }
    }
}
