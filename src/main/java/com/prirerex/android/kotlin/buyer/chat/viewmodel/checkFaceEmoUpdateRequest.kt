/*
 * Calls the face-emoji update check on the given interface and returns its response. If the call
 * throws, the exception is logged and the receiving scope is cancelled. The converted error then
 * goes to checkFaceEmoUpdateErrorHandler on the main dispatcher.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.checkFaceEmoUpdateRequest(
    kbci: KBuyCoreInterface,
): KBaseResp<String> {
    // Built with null so that a failed call still returns a response object.
    var baseResp = KBaseResp<String>(null)

    try {

        baseResp = kbci.checkFaceEmoUpdate()

    } catch (e: Exception) {

        LogUtil.e(e.stackTraceToString())

        cancel()

        val cause = ExceptionHandle.handleException(e)

        withContext(Dispatchers.Main) {

            checkFaceEmoUpdateErrorHandler(cause)
        }

    }

    return baseResp

}
