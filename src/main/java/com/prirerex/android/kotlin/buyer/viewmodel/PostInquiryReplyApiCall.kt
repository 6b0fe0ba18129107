/*
 * Posts an inquiry reply through the supplied interface on the caller's dispatcher and returns the
 * server response.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the server response. On any exception it shows the error toast, marks the view model as
 * ERROR, then cancels the receiver scope and returns a response built from null.
 */
suspend fun CoroutineScope.postInquiryReplyApiCall(
    kbci :KBuyCoreInterface,
    viewModel: InquiryListViewModel,
    inquiryId: String,
    message: String,
    attachmentList: String,
    subject: String
):KBaseResp<SendInquiryResp>{
    try {
        // The four arguments are sent as a map keyed by the server's field names, and each value
        // is passed through unchanged.
        val resp = kbci.postInquiryReplay(
            mapOf(
                "inquiryId" to inquiryId,
                "message" to message,
                "attachmentList" to attachmentList,
                "subject" to subject
            )
        )
        return resp
    } catch (it: Exception) {
        LogUtil.e(it.stackTraceToString())
        // handleException turns the raw exception into one whose message is shown to the user.
        val exception = ExceptionHandle.handleException(it)
        // Switches to Main before showing the toast and setting mDataStatus, so observers see
        // ERROR on the UI thread.
        withContext(Dispatchers.Main) {
            ToastUtil.show(exception.message)
            //赋值回调观察者实时让上级观察到
            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        // Cancelling does not throw here, and because nothing suspends afterwards, execution still
        // reaches the fallback return below.
        this.cancel()
    }
    return KBaseResp<SendInquiryResp>(null)
}
