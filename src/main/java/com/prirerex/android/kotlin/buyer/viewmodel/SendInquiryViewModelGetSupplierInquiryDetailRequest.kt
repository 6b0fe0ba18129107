/*
 * Sends the supplierId as a one-entry parameter map to the inquiry detail endpoint.
 * getSupplierInquiryDetailApiCall calls it inside withContext(Dispatchers.IO), so the scope
 * cancelled on failure is that block's scope.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierSendInquiryResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the server response. On any exception it logs, shows the mapped error on Main, cancels
 * the receiver scope and returns KBaseResp(null).
 */
suspend fun CoroutineScope.getSupplierInquiryDetailRequest(
    kbci: KBuyCoreInterface,
    supplierId: String
): KBaseResp<SupplierSendInquiryResp> {
    try {

        val params = mapOf("supplierId" to supplierId)

        return kbci.getSupplierInquiryDetail(params)
    } catch (e: Exception) {

        LogUtil.e(e.stackTraceToString())
        // The mapped error's message is what the toast shows, and the toast is posted from Main.
        val error = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            ToastUtil.show(error.message)
        }
        cancel()
    }
    // Reached only after the catch, because the try block returns directly.
    return KBaseResp(null)
}
