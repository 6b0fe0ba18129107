package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

// 处理 Rfi Expire 错误的函数
internal fun SendInquiryViewModel.handleRfiExpireError(error: ExceptionHandle.ResponeThrowable) {
    // Every request failure is published as true, whatever the error.
    mRfiExpireResultData.value = true  // 更新 LiveData
}
