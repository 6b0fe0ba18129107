/*
 * On success, shows a long toast, publishes the attachment URL through _mUploadHeaderAvatarResult
 * and sets dataStatus to SUCCESS.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import android.widget.Toast
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.resp.AttachmentData

internal fun uploadAvatarSuccess(
    success: Boolean, viewModel: EditUserProfileViewModel,
    data: AttachmentData?,
) {
    // When success is false, nothing happens and dataStatus keeps its current value.
    if (success) {
        ToastUtil.show("Uploaded successfully", Toast.LENGTH_LONG)
        viewModel._mUploadHeaderAvatarResult.value = data?.url.isDefaultValue()
        viewModel.dataStatus.value = BaseViewModel.DataStatus.SUCCESS
    }
}
