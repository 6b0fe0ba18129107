package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

/**
 * 退出登录请求错误处理
 */
class OutLoginErrorBlock(private val responeThrowable: ExceptionHandle.ResponeThrowable, private val type: Int) {

    /**
     * A failed logout request still clears the local login and opens login with type, as outLogin does.
     */
    fun run() {
        cleanLoginInfo(type)
    }
}
