/*
 * Turns a failed supplier-note delete into user feedback and an ERROR data status on the view
 * model, either through the view model's toast content or a direct toast.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R

class DeleteSupplierNoteErrorToast(private val throwable: ExceptionHandle.ResponeThrowable, private val viewModel: MyAssistantViewModel) {
    fun execute() {
        if (throwable is ExceptionHandle.ResponeThrowable) {
            // A code of -1 posts the no-internet string resource through _mToastContent; any other
            // code shows the error message directly.
            if (-1 == throwable.code) {
                viewModel._mToastContent.value = R.string.no_internet_please_try_again_later
            } else {
                ToastUtil.show(throwable.message)
            }
        } else {
            ToastUtil.show(throwable.message)
        }
        // ERROR is set on every path, after the toast step.
        viewModel.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
}
