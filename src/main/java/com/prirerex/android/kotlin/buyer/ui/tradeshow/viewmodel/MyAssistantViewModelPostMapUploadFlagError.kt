package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * Marks the map upload flag request as failed.
 */
internal suspend fun MyAssistantViewModel.postMapUploadFlagError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    // Only the status is set here; the passed error is not used to choose a different state.
    dataStatus.value = BaseViewModel.DataStatus.ERROR
}
