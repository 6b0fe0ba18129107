/*
 * Posts an exchange-card save for a buyer and period and returns the server response. Its catch
 * block logs the trace, cancels the calling scope, converts the exception with ExceptionHandle,
 * hands it with the row position to saveExchangeCardErrorHandler on the main thread, and returns
 * an empty response.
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

suspend fun CoroutineScope.saveExchangeCardFetch(kbci: KBuyCoreInterface,
                                                 viewModel: SupplierOperateViewModel,
                                                 buyerId: String,
                                                 tsPeriod: String,
                                                 position: Int)
        : KBaseResp<Boolean> {
    return try {
        // The view model is passed explicitly because this extension's receiver is the coroutine
        // scope, not the view model.
        val param = ExchangeCardSaveParam(buyerId, tsPeriod)
        kbci.postExchangeCardSave(param)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val handledError = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.saveExchangeCardErrorHandler(handledError, position)
        }
        KBaseResp(null)
    }
}
