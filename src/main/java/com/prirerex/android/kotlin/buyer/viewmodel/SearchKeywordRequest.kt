package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.SuggestWordEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Product keyword suggestions for keyword, as SearchSupplierKeywordRequest does for suppliers. On
 * any exception it logs, reports the error on the main dispatcher, cancels this scope and returns
 * a response with null data.
 */
internal suspend fun CoroutineScope.searchKeywordRequest(
    kbci: KBuyCoreInterface,
    model: SearchProductViewModel,
    keyword: String
): KBaseResp<List<SearchKeywordList>> {
    try {
        return kbci.getSearchProductKeyword(SuggestWordEntity(keyword, "ANDROID", "1", "10"))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val error = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            model.handleSearchSupplierKeywordError(error)
        }
        cancel()
    }
    return KBaseResp(null)
}
