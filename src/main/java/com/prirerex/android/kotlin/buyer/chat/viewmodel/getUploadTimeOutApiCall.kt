/*
 * Sends the upload time-out request through the given interface and returns the response as is,
 * without checking its code. The caller sees a KBaseResp in every case, so success and failure
 * come back the same way.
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

suspend fun VideoCallViewModel.getUploadTimeOutApiCall(scope: CoroutineScope, kbci: KBuyCoreInterface, model: VideoCallViewModel, channelId:String): KBaseResp<Any> {
    return  try {
        // The body is a one-entry map; for example, channelId "c7" gives {channelId=c7}.
        val map = mapOf(Pair("channelId", channelId ))
        kbci.getUploadTimeOut(map)
    } catch (e: Exception) {

        LogUtil.e(e.stackTraceToString())
        // Any failure reports the error on Main, cancels the caller's scope, and returns a
        // KBaseResp with null data.
        val respThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            model.showUploadTimeOutError(respThrowable, model)
        }
        // cancel() does not suspend, so KBaseResp(null) is still returned after the scope is
        // cancelled, and the ERROR status is already set by then.
        scope.cancel()
        KBaseResp(null)
    }
}
