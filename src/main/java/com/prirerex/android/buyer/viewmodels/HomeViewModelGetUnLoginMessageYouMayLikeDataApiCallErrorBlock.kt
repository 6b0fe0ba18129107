/*
 * Reports a failed request by setting mDataStatus to BaseViewModel.DataStatus.ERROR, whatever the
 * passed throwable holds.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal suspend fun HomeViewModel.getUnLoginMessageYouMayLikeDataApiCallErrorBlock(responeThrowable: ExceptionHandle.ResponeThrowable) {
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
