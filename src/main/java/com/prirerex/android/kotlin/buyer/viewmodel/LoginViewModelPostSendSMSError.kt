/*
 * Reports a failed SMS-send request: a KExceptionHandle error with code "user.151458" sets
 * _loginLockedTip, and any other error shows its message as a toast.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun LoginViewModel.postSendSMSError(it: ExceptionHandle.ResponeThrowable) {
    val throwable: Throwable = it
    if (throwable is KExceptionHandle.ResponeThrowable) {
        when {
            throwable.code == "user.151458" -> {
                _loginLockedTip.value = throwable.message
            }
            else -> ToastUtil.show(throwable.message)
        }
    } else {
        ToastUtil.show(throwable.message)
    }
    // This is set on every path, after the tip or toast.
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
