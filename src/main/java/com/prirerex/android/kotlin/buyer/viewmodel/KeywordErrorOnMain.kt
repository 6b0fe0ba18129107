/*
 * Reports a failed keyword search on the main thread: toasts the mapped error's message, then sets
 * mDataStatus to ERROR.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

fun SearchProductViewModel.keywordErrorOnMain(responeThrowable: ExceptionHandle.ResponeThrowable) {
    //处理异常
    ToastUtil.show(responeThrowable.message)
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
