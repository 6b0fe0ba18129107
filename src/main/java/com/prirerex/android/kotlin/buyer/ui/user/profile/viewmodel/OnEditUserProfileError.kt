/*
 * Shows the failure's message as a toast when there is one, then always runs the caller's error
 * callback.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun onEditUserProfileError(
    responeThrowable: ExceptionHandle.ResponeThrowable, onErrorResult: () -> Unit
) {
    responeThrowable.message?.let { ToastUtil.show(it) }
    onErrorResult()
}
