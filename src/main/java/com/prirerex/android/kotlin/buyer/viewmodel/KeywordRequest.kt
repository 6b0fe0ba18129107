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
 * On failure the error goes to viewModel.keywordErrorOnMain on the main thread, and then this scope
 * is cancelled. Callers then get a response with null data instead of an exception.
 */
suspend fun CoroutineScope.searchProductKeywordRequest(
    viewModel: SearchProductViewModel,
    kbci: KBuyCoreInterface,
    keyword: String
): KBaseResp<List<SearchKeywordList>> {
    return try {
        val map = mutableMapOf<String, Any?>().toMap()
        // Platform "ANDROID", then "1" and "10", are sent unchanged with every keyword.
        val body = SuggestWordEntity(
            keyword,
            "ANDROID",
            "1",
            "10"
        )
        kbci.getSearchProductKeyword(body)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())

        val responeThrowable =
            ExceptionHandle.handleException(e)

        withContext(Dispatchers.Main) {
            viewModel.keywordErrorOnMain(responeThrowable)
        }
        cancel()

        KBaseResp(null)
    }
}
