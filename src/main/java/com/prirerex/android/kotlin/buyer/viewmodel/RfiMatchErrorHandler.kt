package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * Called on Main by RfiMatchFetch after a failed request.
 */
class RfiMatchErrorHandler(private val responeThrowable: ExceptionHandle.ResponeThrowable) {
    fun handle() {
        // The error is not reported for this request.
    }
}
