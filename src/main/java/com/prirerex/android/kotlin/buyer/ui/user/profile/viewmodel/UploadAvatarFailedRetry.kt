/*
 * Does exactly what uploadAvatarFailed does: it sets dataStatus to HINDLOADING and shows the fixed
 * "upload failed" toast.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil

internal fun uploadAvatarFailedRetry(viewModel: EditUserProfileViewModel) {
    viewModel.dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
    ToastUtil.show("upload failed")
}
