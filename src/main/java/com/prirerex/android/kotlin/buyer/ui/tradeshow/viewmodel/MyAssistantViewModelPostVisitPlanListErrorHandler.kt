/*
 * Handles a failed visit-plan list request by publishing an empty list and setting dataStatus to
 * ERROR; the throwable argument is not read.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * 错误回调
 */
internal fun MyAssistantViewModel.postVisitPlanListError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    _mVisitPlanListData.value = emptyList()
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
