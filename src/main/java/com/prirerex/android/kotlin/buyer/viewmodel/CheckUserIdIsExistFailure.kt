/*
 * Reports a failed existence check as false, without reading the throwable's details.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

@JvmSynthetic
internal fun RegisterViewModel.checkUserIdIsExistFailure(throwable: ExceptionHandle.ResponeThrowable){
    _checkUserIdIsExist.value = false
}
