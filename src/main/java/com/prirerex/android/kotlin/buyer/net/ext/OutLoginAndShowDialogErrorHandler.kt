/*
 * Reacts to a failed logout-with-dialog request by calling showOutLoginDialog when run is invoked.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * 退出登录请求错误处理
 */
class OutLoginAndShowDialogErrorHandler(private val responeThrowable: ExceptionHandle.ResponeThrowable) {

    fun run() {
        showOutLoginDialog()
    }
}
