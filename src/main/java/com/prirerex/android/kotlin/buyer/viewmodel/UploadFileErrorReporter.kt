/*
 * Reports a failed upload to the user: invoke sets the view model's data status to ERROR, then
 * shows one toast chosen by the error's cmsCode.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R

/**
 * Receives an error already converted by ExceptionHandle.handleException; UploadFileRequest builds
 * it and calls invoke inside the main dispatcher.
 */
internal class UploadFileErrorReporter(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
    private val viewModel: SendInquiryViewModel
) {

    operator fun invoke() {
        val e = responeThrowable
        // The status changes before the toast, and on every path.
        viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        // cmsCodes upload.001002 and upload.001001 map to localized strings. Any other code shows
        // its message with "file commit failed" as the default.
        if (e.cmsCode == "upload.001002") {
            ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_un_support))
        } else if (e.cmsCode == "upload.001001") {
            ToastUtil.show(GSApplication.getContext().getString(R.string.tv_file_safe_zip_support))
        } else {
            ToastUtil.show(e.message.isDefaultValue("file commit failed"))
        }
    }
}
