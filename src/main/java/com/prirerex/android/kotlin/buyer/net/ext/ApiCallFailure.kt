/*
 * Forwards an already-converted ExceptionHandle.ResponeThrowable straight to the caller's
 * onFailure callback.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * 请求失败调用
 */
fun apiCallFailure(onFailure: (Throwable) -> Unit, responeThrowable: ExceptionHandle.ResponeThrowable) {
    onFailure(responeThrowable)
}
