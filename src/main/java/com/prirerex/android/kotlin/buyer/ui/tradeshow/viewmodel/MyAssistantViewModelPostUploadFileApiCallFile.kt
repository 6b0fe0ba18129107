package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行接口请求的具体逻辑
 */
internal suspend fun MyAssistantViewModel.postUploadFileApiCallFile(path: ArrayList<String>) {
    // A failed upload has already been shown by postUploadFileRequest and ends here. A missing
    // interface or any other exception becomes a null result, so the Main-thread handler below
    // still runs and reports an error.
    val mResult = try {
        val coroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface
        if (coroutineGsonInterface == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                postUploadFileRequest(this, coroutineGsonInterface, path)
            }
        }
    } catch (e: CancellationException) {
        // postUploadFileRequest has already shown the error and set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Handled on Main because the handler sets observable status values and shows toasts.
    withContext(Dispatchers.Main) {
        handlePostUploadFileResult(mResult)
    }
}
