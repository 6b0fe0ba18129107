/*
 * Shows the throwable's message as a toast and moves the view model's data status to ERROR, the
 * same pair the request step uses when a call fails.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun MyAssistantViewModel.showSupplierNoteInfoError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    ToastUtil.show(responeThrowable.message)
    dataStatus.value = DataStatus.ERROR
}
