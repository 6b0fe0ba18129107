package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Posts the product search. Any exception is logged, the error is reported to the view model, the
 * receiver scope is cancelled, and the catch branch yields a response with null data.
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun CoroutineScope.fetchSingleSupplierInfo(
    kbci: KBuyCoreInterface,
    model: ShowMapViewModel,
    request: ProductSearchParam,
): KBaseResp<ProductSearchResult> = try {
    kbci.postMapProductSearch(request)
} catch (ex: Exception) {
    LogUtil.e(ex.stackTraceToString())
    val throwable = ExceptionHandle.handleException(ex)
    // The view model's error flag is set on Main.
    withContext(Dispatchers.Main) { model.showSingleSupplierError(throwable) }
    cancel()
    KBaseResp(null)
}
