/*
 * Handles a failed add-visit-plan request for a supplier by clearing _addVisitPlantNumber and
 * raising _errorData; both values are set on every call, whatever the error code.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

suspend fun ExhibitorSupplierInfoViewModel.postAddVisitPlanForSupplierError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    val e: Throwable = responeThrowable
    if (e is KExceptionHandle.ResponeThrowable && e.code == "ts.5001") {
        _addVisitPlantNumber.value = ""
    }
    _addVisitPlantNumber.value = ""
    _errorData.value = true
}
