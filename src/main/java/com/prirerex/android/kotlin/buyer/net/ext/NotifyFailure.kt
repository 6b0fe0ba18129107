/*
 * Hands a converted failure to its callback; apiCallNoParamsNotifyingFailure calls this on the
 * main thread.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun notifyFailure(
    onFailure: (ExceptionHandle.ResponeThrowable) -> Unit,
    responeThrowable: ExceptionHandle.ResponeThrowable
) {
    onFailure(responeThrowable)
}
