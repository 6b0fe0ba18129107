/*
 * Sets the StartOrderViewModel's dataStatus to ERROR when called with a ResponeThrowable.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun StartOrderViewModel.startOrderInitError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
