package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * Takes the failure of a delete-visit-plan request. Calling it changes no state.
 */
class SupplierOperateViewModelPostDelVisitPlanApiCallError(private val throwable: ExceptionHandle.ResponeThrowable) {

    operator fun invoke() {
        // errors from deleting a visit plan are not handled further
    }
}
