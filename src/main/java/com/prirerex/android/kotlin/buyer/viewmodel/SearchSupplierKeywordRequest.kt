/*
 * Sends the supplier keyword search for one keyword through the given interface, inside the scope
 * that the caller's IO withContext passes in. A successful response is returned unchanged. On any
 * exception the error is converted, passed to the view model on the main thread, and that scope is
 * cancelled, so the caller returns before any response handling.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.SuggestWordEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SearchSupplierKeywordRequest(private val kbci: KBuyCoreInterface, private val model: SearchProductViewModel, private val keyword:String) {
    public suspend fun run(scope:CoroutineScope): KBaseResp<List<SearchKeywordList>> {
        try {
            val map = mutableMapOf<String, Any>().toMap()
            val entity= SuggestWordEntity(keyword,"ANDROID","1","10")
            return kbci.getSearchSupplierKeyword(entity)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            val error= com.prirerex.android.baselib.net.errorhandler.ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                model.handleSearchSupplierKeywordError(error)
            }
            // The scope is cancelled after the error is reported on the main thread.
            scope.cancel()
        }
        // Reached only after an error. Because the scope is already cancelled, the caller's
        // withContext throws CancellationException instead of returning this empty response.
        return KBaseResp(null)
    }
}
