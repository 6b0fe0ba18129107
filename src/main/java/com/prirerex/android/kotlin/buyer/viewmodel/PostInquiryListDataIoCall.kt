/*
 * Posts the inquiry list query and returns the paged response. The query is built from the view
 * model's current page, page size, date type, search text, type and tab type. If the request
 * throws, the exception is logged, the caller's scope is cancelled and the exception is converted
 * and passed to PostInquiryListDataErrorHandler on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.KPageResp
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.DataListResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal class PostInquiryListDataIoCall(private val kbci: KBuyCoreInterface,
                                          private val viewModel: InquiryListViewModel,
                                          private val isRefresh: Boolean) {

    suspend fun fetch(scope: CoroutineScope): KBaseResp<KPageResp<DataListResp>> {
        return try {
            // All six values are read from the view model when fetch runs, so changing them before
            // the call decides which page and filters are requested.
            kbci.postInquiryListData(
                mapOf(
                    "pageNum" to viewModel.currentPage,
                    "pageSize" to viewModel.currentSize,
                    "dateType" to viewModel.mDateType,
                    "search" to viewModel.mSearch,
                    "type" to viewModel.mType,
                    "tabType" to viewModel.mTabType
                )
            )
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            val t = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                // The handler receives the view model and the refresh flag set at construction,
                // which it forwards to onPageError.
                PostInquiryListDataErrorHandler(t, viewModel, isRefresh).handle()
            }
            // The catch block yields a KBaseResp built with null rather than rethrowing, which
            // keeps the return type non-null.
            KBaseResp(null)
        }
    }
}
