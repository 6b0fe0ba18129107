package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.InquiryDetailDataResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class InquiryDetailRequest(
    private val kbci: KBuyCoreInterface,
    private val viewModel: InquiryListViewModel,
    private val inquiryId: String,
) {
    /**
     * Takes the caller's scope so that a failed request can cancel the coroutine that made it.
     */
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<InquiryDetailDataResp> {
        try {
            return kbci.getInquiryListDetail(mapOf("inquiryId" to inquiryId))
        } catch (e: Exception) {
            //请求异常时取消当前协程
            LogUtil.e(e.stackTraceToString())

            //用 ExceptionHandle 包装异常
            val apiException = ExceptionHandle.handleException(e)
            // `LiveData.value` may only be set on the main thread, so the toast and the error
            // status are switched there.
            withContext(Dispatchers.Main) {
                ToastUtil.show(apiException.message)
                viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
            }
            scope.cancel()
        }
        // Reached only when the request failed, after the toast and ERROR, with the scope
        // cancelled. Its data is null.
        return KBaseResp(null)
    }
}
