/*
 * Sends an exchange-card save for a buyer and trade-show period. Any thrown failure is logged and
 * converted by ExceptionHandle, then applied on the main dispatcher by setting _goToAddVisitData
 * to true, and only after that is the caller's scope cancelled.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExchangeCardSaveParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * If the call throws, the scope passed in is cancelled after the error is applied. The response
 * returned is then KBaseResp(null).
 */
internal suspend fun ExhibitorSupplierInfoViewModel.saveExchangeCardRequest(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    buyerId: String,
    tsPeriod: String
): KBaseResp<Boolean> {
    var resp: KBaseResp<Boolean> = KBaseResp(null)
    try {
        resp = kbci.postExchangeCardSave(ExchangeCardSaveParam(buyerId, tsPeriod))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val kExceptionHandle = ExceptionHandle.handleException(e)
        // This runs before scope.cancel(). If this coroutine belongs to that scope, cancelling
        // first would make withContext throw and skip the update.
        withContext(Dispatchers.Main) {
            applySaveExchangeCardError(kExceptionHandle)
        }
        scope.cancel()
    }
    return resp
}

internal fun ExhibitorSupplierInfoViewModel.applySaveExchangeCardError(
    responeThrowable: ExceptionHandle.ResponeThrowable
) {
    // The argument's contents are not read, so every failure sets the same flag to true.
    _goToAddVisitData.value = true
}
