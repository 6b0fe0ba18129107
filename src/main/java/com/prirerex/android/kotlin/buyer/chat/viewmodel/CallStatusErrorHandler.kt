/*
 * Sets callStatusResult to false when a call status check fails, ignoring the throwable.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun VideoCallViewModel.callStatusErrorHandler(responeThrowable: ExceptionHandle.ResponeThrowable) {
    callStatusResult.value = false
}
