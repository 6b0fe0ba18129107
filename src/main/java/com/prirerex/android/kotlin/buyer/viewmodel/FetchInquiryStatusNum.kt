/*
 * Fetches the inquiry status counts through the given interface. On any exception it logs the
 * stack trace, cancels the calling scope, switches to the main dispatcher to toast the handled
 * error message, and otherwise falls back to a response with null data.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.InquiryStatusNumResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchInquiryStatusNum(
    kbci: KBuyCoreInterface
): KBaseResp<InquiryStatusNumResp> {
    return try {
        kbci.getInquriyStatusNum()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        cancel()
        val error = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main){
            ToastUtil.show(error.message)
        }
        KBaseResp(null)
    }
}
