/*
 * Marks the supplier profile status as ERROR for any failure passed in, whatever the throwable's
 * code or message. RequestSupplierProfileBlock invokes it on the main dispatcher.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class RequestSupplierProfileErrorBlock(private val throwable: ExceptionHandle.ResponeThrowable,
                                       private val viewModel: NewSupplierDetailsViewModel) {
    suspend operator fun invoke() {
        throwable.apply {
            viewModel.apply { _productProfileStatusData.value = BaseViewModel.DataStatus.ERROR }
        }
    }
}
