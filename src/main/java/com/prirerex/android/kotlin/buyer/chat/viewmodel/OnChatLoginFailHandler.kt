/*
 * Runs the given failure block; the receiver's error details are not used.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun ExceptionHandle.ResponeThrowable.onChatLoginFail(loginFailBlock: () -> Unit) {
    loginFailBlock()
}
