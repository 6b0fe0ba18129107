/*
 * Reports a failed visit plan delete by toasting the error's message and setting the shared
 * dataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

suspend fun MyAssistantViewModel.visitPlanDeleteError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    ToastUtil.show(responeThrowable.message)
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
