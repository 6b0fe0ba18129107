/*
 * Handles a failed config request by marking phone-number checking as not needed and setting the
 * shared data status to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

@JvmSynthetic
internal fun RegisterViewModel.getConfigFailure(throwable: ExceptionHandle.ResponeThrowable){
    _needCheckPhoneNumber.value = false
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
