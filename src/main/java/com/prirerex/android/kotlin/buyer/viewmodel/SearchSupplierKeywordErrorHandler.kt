/*
 * Handles a failed supplier keyword search by toasting the error message and setting the view
 * model's data status to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun SearchProductViewModel.handleSearchSupplierKeywordError(error: ExceptionHandle.ResponeThrowable) {
    ToastUtil.show(error.message)
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
