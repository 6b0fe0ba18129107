/*
 * Reports a failed request with the net_fail toast and ERROR status, and ignores the throwable's
 * contents.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.R

fun MyAssistantViewModel.exhibitionRouteErrorHandler(throwable: ExceptionHandle.ResponeThrowable) {
    _mToastContent.value = R.string.net_fail
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
