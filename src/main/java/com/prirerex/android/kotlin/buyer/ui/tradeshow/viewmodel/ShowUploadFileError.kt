/*
 * Marks an upload as failed on mDataStatus, not on dataStatus. It then toasts the throwable's
 * message, passed through isDefaultValue with "file commit failed" as the default.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

fun showUploadFileError(throwable: ExceptionHandle.ResponeThrowable, viewModel: MyAssistantViewModel) {
    viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
    ToastUtil.show(throwable.message.isDefaultValue("file commit failed"))
}
