/*
 * Sends the list request using the view model's currentPage and currentSize as pageNum and
 * pageSize, and returns the server response. On an exception it logs the stack trace and cancels
 * the passed scope. It then converts the exception with ExceptionHandle and reports a page error
 * on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.KPageResp
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.FavoriteProductEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun FavoriteViewModel.fetchFavoriteProductList(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    isRefresh:Boolean
): KBaseResp<KPageResp<FavoriteProductEntity>> {
    // Stays the return value when the request throws.
    var result: KBaseResp<KPageResp<FavoriteProductEntity>> = KBaseResp(null)

    try {
        // For example, currentPage 2 and currentSize 20 send pageNum=2 and pageSize=20.
        val map = mapOf("pageNum" to currentPage, "pageSize" to currentSize)
        result = kbci.getFavoriteProduct(map)
    }
    catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancel the IO scope of the request before reporting the error on the main thread
        scope.cancel()
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            getFavoriteProductListPageError(responeThrowable,isRefresh)
        }
    }
    return result
}
