/*
 * Handles a failed order creation on the view model. The code "order.1008" sends its message to
 * the refuse-EU-user dialog state, and any other error is shown as a toast. Then onTCA(2) runs and
 * the status becomes ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun PlaceOrderViewModel.handleCreateOrderError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    val e: Throwable = responeThrowable
    val kResponeThrowable = e as? KExceptionHandle.ResponeThrowable
    if (kResponeThrowable != null && kResponeThrowable.code == "order.1008") {
        _showRefuseEuUserDialog.value = kResponeThrowable.message
    } else {
        ToastUtil.show(e)
    }
    onTCA(2)

    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
