/*
 * Sets the edit-profile view model's data status to ERROR and toasts the error message when there
 * is one.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

fun EditUserProfileViewModel.showSaveProfileError(responeThrowable: ExceptionHandle.ResponeThrowable) {
    mDataStatus.value = BaseViewModel.DataStatus.ERROR
    responeThrowable.message?.let {
        ToastUtil.show(it)
    }
}
