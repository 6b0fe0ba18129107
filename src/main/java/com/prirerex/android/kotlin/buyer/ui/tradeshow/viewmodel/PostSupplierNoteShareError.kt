/*
 * Shows the error's message as a toast and marks the status ERROR, leaving the supplier list data
 * untouched, unlike the list error handler.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun MyAssistantViewModel.postSupplierNoteShareError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    ToastUtil.show(responeThrowable.message)
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
