/*
 * Shows the message of a ResponeThrowable as a toast, and DeleteFavoriteRequest creates it on Main
 * after a delete fails.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

class DeleteFavoriteErrorToast(
    private val responeThrowable: ExceptionHandle.ResponeThrowable
) {
    fun show() {
        ToastUtil.show(responeThrowable.message)
    }
}
