/*
 * Handles a converted pay-now error: its message is shown through _showRefuseEuUserDialog and,
 * unless the code is "order.2004", the order detail is reloaded.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal suspend fun OrderDetailViewModel.orderPayNowApiCallHandler(responeThrowable: ExceptionHandle.ResponeThrowable) {
    // If the error is not a KExceptionHandle.ResponeThrowable, this is null and only the reload
    // happens.
    val kResponeThrowable = (responeThrowable as Throwable) as? KExceptionHandle.ResponeThrowable
    if (kResponeThrowable != null && kResponeThrowable.code == "order.2004") {
        _showRefuseEuUserDialog.value = kResponeThrowable.message
    } else {
        if (kResponeThrowable != null) {
            _showRefuseEuUserDialog.value = kResponeThrowable.message
        }
        onLoadOrderDetailData()
    }
}
