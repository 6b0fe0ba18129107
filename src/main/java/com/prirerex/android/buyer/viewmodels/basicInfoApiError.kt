/*
 * Sets the model's shared status to ERROR for a basic-info error; fetchBasicInfo calls it on
 * Dispatchers.Main.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun basicInfoApiError(throwable: ExceptionHandle.ResponeThrowable, model: NewSupplierDetailsViewModel) {
    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
