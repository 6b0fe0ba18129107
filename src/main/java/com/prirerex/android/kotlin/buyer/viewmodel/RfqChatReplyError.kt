/*
 * Wraps an ExceptionHandle.ResponeThrowable given at construction behind a no-argument invoke
 * operator.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal class RfqChatReplyError(private val responeThrowable: ExceptionHandle.ResponeThrowable) {
    operator fun invoke() {

    }
}
