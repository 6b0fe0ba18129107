/*
 * Turns a failed DOI verification send into a true or false value on the view model's
 * _sendDoiVerifyData.
 */
package com.prirerex.android.buyer.viewmodels

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

suspend fun sendDoiVerifyErrorUpdate(responeThrowable: ExceptionHandle.ResponeThrowable, model: NewSupplierDetailsViewModel) {
    // A throwable that is not a KExceptionHandle.ResponeThrowable gives a null code, which falls
    // to false.
    when (((responeThrowable as Throwable) as? KExceptionHandle.ResponeThrowable)?.code) {
        "user.1612" -> {
            model._sendDoiVerifyData.setValue(true)
        }
        else -> {
            model._sendDoiVerifyData.setValue(false)
        }
    }
}
