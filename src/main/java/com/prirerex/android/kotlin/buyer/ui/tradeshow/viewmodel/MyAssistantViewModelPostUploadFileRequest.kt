/*
 * Sends the chosen local files as one multipart form upload through the given interface and
 * returns its response. Any exception while building or sending is logged, converted by
 * ExceptionHandle and shown through showUploadFileError on Main. The caller's scope is then
 * cancelled, so the caller ends by cancellation rather than by the returned value.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import java.io.File

/**
 * 执行接口请求
 */
internal suspend fun MyAssistantViewModel.postUploadFileRequest(
    coroutineScope: CoroutineScope,
    any: KBuyCoreInterface,
    path: ArrayList<String>
): KBaseResp<FileCommitResp>? {
    return try {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("storeType", "94")

        // With an empty list the form is still sent, carrying only the storeType part.
        if (path.isNotNullEmpty()) {
            path.forEach {
                val file = File(it)
                builder.addFormDataPart("files", file.name, parseRequestBody(file))
            }
        }

        any.postUploadFile(builder.build())
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // On failure the error is logged, the converted error is passed to showUploadFileError on
        // Main, and the given scope is then cancelled.
        val handleException = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            showUploadFileError(handleException, this@postUploadFileRequest)
        }
        // Cancelling comes after the Main switch, since withContext on an already cancelled scope
        // would throw before the error could be shown.
        coroutineScope.cancel()
        KBaseResp(null)
    }
}
