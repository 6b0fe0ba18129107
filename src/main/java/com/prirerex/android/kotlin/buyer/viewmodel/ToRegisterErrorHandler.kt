/*
 * Reports a failed registration request: records a failed result on the view model, shows the
 * error message as a toast and sets the data status to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

/*************************************************
 * @description
 * 处理错误消息
 *************************************************/
class ToRegisterErrorHandler(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
    private val viewModel: RegisterViewModel
) {

    operator fun invoke() {
        // If responeThrowable is not a KExceptionHandle.ResponeThrowable, this safe cast yields
        // null and every read below goes through isDefaultValue() on null.
        val kResponeThrowable =
            (responeThrowable as Throwable) as? KExceptionHandle.ResponeThrowable
        viewModel.trackRegisterResult(
            false,
            kResponeThrowable?.code.isDefaultValue(),
            kResponeThrowable?.message.isDefaultValue()
        )
        ToastUtil.show(kResponeThrowable?.message.isDefaultValue())
        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
