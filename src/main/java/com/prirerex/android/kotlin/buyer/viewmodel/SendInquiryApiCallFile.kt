package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the file upload on the IO dispatcher and hands the response to the main thread.
 * A failed upload has already been shown by UploadFileRequest and ends here; a missing interface
 * or any other exception (logged) yields a null response.
 */
suspend fun SendInquiryViewModel.apiCallFile(path: ArrayList<String>) {
    val response = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                // this@apiCallFile passes the view model; a plain this here would be the coroutine
                // scope.
                UploadFileRequest(it, this@apiCallFile, path)(this)
            }
        }
    } catch (e: CancellationException) {
        // UploadFileRequest has already shown the error and set ERROR.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // Runs after a missing interface or other exception too, so UploadFileResultHandler gets the
    // outcome, null included.
    withContext(Dispatchers.Main) {
        UploadFileResultHandler(response, this@apiCallFile)()
    }
}
