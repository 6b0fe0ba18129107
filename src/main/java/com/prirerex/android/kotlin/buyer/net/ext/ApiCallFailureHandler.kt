/*
 * Binds a mapped ResponeThrowable to an onFailure callback; invoking the handler passes that error
 * to the callback.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal class ApiCallFailureHandler(private val onFailure: (e: Any?) -> Unit, private val responeThrowable: ExceptionHandle.ResponeThrowable) {

    operator fun invoke() {
        onFailure(responeThrowable)
    }

}
