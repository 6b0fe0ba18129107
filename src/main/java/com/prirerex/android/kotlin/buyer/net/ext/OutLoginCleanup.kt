/*
 * On invoke, casts the held ResponeThrowable to Throwable, then calls cleanLoginInfo with the
 * stored type.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

private class OutLoginCleanup(private val responeThrowable: ExceptionHandle.ResponeThrowable, private val type: Int) {

    operator fun invoke() {
        responeThrowable as Throwable
        cleanLoginInfo(type)
    }

}
