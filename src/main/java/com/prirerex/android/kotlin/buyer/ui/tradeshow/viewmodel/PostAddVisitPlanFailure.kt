/*
 * Turns a failed add-visit-plan request into view model flags, and the error flag is set in every
 * case.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun ExhibitorSupplierInfoViewModel.postAddVisitPlanFailure(responeThrowable: ExceptionHandle.ResponeThrowable) {
    val e: Throwable = responeThrowable
    if (e is KExceptionHandle.ResponeThrowable) {
        val commonRespThrowable: KExceptionHandle.ResponeThrowable = e
        // Only a KExceptionHandle subtype with code ts.5001 also sets the add-visit-plan flag.
        if (commonRespThrowable.code == "ts.5001") {
            _addVisitPlant.value = true
        }
    }
    _errorData.value = true
}
