/*
 * Converts the given response throwable to its string form and returns nothing.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun logResponeThrowable(responeThrowable: ExceptionHandle.ResponeThrowable) {
    responeThrowable.toString()
}
