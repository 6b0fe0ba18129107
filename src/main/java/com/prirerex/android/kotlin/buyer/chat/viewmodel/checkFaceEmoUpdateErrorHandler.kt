/*
 * Receives the converted exception from checkFaceEmoUpdateRequest, which calls it on the main
 * dispatcher.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun checkFaceEmoUpdateErrorHandler(error: ExceptionHandle.ResponeThrowable) {
}
