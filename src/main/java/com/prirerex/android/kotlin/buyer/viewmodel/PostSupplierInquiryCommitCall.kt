/*
 * Sends the supplier inquiry commit on Dispatchers.IO through postSupplierInquiryCommitIo, then
 * passes the outcome to postSupplierInquiryCommitResult on Main. The only exception is a cancelled
 * coroutine, which also happens after the IO helper has reported its own error.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiCommitResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SendInquiryViewModel.postSupplierInquiryCommitCall(attachmentList: String?, supplierId: String?, message: String?, inquiryPathType: String?) {
    // Stays null when coroutineGsonInterface is null or a non-cancellation exception is caught, so
    // the result handler then runs its failure branch.
    var resp: KBaseResp<RfiCommitResp>?=null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->

            resp = withContext(Dispatchers.IO) {
                postSupplierInquiryCommitIo(this, kbci, attachmentList, supplierId, message, inquiryPathType)
            }
        }
    } catch (e: CancellationException) {
        // A failed request has already been reported on Main and cancelled its IO block.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    //主线程更新ui
    withContext(Dispatchers.Main) {
        //请求成功
        postSupplierInquiryCommitResult(resp, inquiryPathType)
    }
}
