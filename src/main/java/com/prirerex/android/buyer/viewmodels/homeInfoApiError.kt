/*
 * Marks the product home status ERROR when given an error; unlike basicInfoApiError it leaves
 * mDataStatus untouched.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun homeInfoApiError(throwable: ExceptionHandle.ResponeThrowable, model: NewSupplierDetailsViewModel) {
    model._productHomeStatusData.value = BaseViewModel.DataStatus.ERROR
    throwable.toString()
}
