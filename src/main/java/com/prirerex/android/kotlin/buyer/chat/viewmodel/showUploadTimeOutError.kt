/*
 * Sets the model's data status to ERROR. The exception details passed in do not affect the result.
 * getUploadTimeOutApiCall calls it on Main after a failed request.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun VideoCallViewModel.showUploadTimeOutError(respThrowable: ExceptionHandle.ResponeThrowable, model: VideoCallViewModel) {
    model.mDataStatus.value = BaseViewModel.DataStatus.ERROR
}
