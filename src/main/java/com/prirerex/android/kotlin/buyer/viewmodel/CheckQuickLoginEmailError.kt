/*
 * Sets mDataStatus to ERROR and toasts the message of the given ResponeThrowable. This is
 * mDataStatus, not the dataStatus field the chat bot handlers set.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun LoginViewModel.showCheckQuickLoginEmailError(e: ExceptionHandle.ResponeThrowable) {
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
    ToastUtil.show(e.message)
}
