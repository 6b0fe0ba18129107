/*
 * Carries the converted error of a failed chat reply request, invoked on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal class RfiChatReplyError(private val responeThrowable: ExceptionHandle.ResponeThrowable) {
    operator fun invoke() {

    }
}
