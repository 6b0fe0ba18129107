/*
 * Marks a search service failure by setting the view model's mDataStatus to ERROR, without showing
 * any toast.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal suspend fun SearchProductViewModel.searchServiceError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
