/*
 * Sets the view model's dataStatus to HINDLOADING and shows a fixed "upload failed" toast with no
 * error detail.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil

internal fun uploadAvatarFailed(viewModel: EditUserProfileViewModel) {
    viewModel.dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
    ToastUtil.show("upload failed")
}
