package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Posts one multipart form. The form holds storeType "1" plus one "files" part per entry in path,
 * in list order.
 */
internal class UploadFileRequest(
    private val kbci: KBuyCoreInterface,
    private val viewModel: SendInquiryViewModel,
    private val path: ArrayList<String>
) {

    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<FileCommitResp> {
        try {
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("storeType","1")
            // A null or empty path list still sends a form, with only the storeType field.
            if (path.isNotNullEmpty()) {
                path.forEach {
                    val file = File(it)
                    // The part's filename is the last path segment, so two paths with the same
                    // file name produce parts with the same filename.
                    builder.addFormDataPart("files",file.name,viewModel.parseRequestBody(file))
                }
            }
            val body = builder.build()
            return kbci.postUploadFile(body)

        } catch (e: Exception) {
            // Any exception thrown while building or posting is logged, then the error is shown to
            // the user, then the caller's scope is cancelled.
            LogUtil.e(e.stackTraceToString())
            val err = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
               UploadFileErrorReporter(err, viewModel).invoke()
            }
            scope.cancel()
        }
        // Reached only after a caught exception, once the error is shown and the scope cancelled.
        // Callers then receive a KBaseResp built from null rather than an exception.
        return KBaseResp(null)
    }
}
