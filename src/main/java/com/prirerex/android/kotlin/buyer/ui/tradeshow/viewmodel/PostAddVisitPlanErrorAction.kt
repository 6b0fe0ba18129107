/*
 * On any error, _errorData is set to true; only a KExceptionHandle.ResponeThrowable whose code is
 * "ts.5001" also publishes position to _addVisitPlant first.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun SupplierOperateViewModel.postAddVisitPlanErrorAction(throwable: ExceptionHandle.ResponeThrowable,position: Int) {
    (throwable as Throwable).also {
        if (it is KExceptionHandle.ResponeThrowable && it.code == "ts.5001")
            _addVisitPlant.value=position
    }
    _errorData.value=true
}
