package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadTimeOutApiCall  (
    private val viewModel: VideoCallViewModel,
    private val channelId: String
){
    /**
     * Runs the request on IO and passes the outcome to handleUploadTimeOutResult on Main; a failed
     * request has already been shown by getUploadTimeOutApiCall and ends here, and a null api or
     * any other thrown exception passes null instead.
     */
    suspend operator fun invoke(){
        val resp = try {
            val api = KBuyCoreApi.coroutineGsonInterface
            api?.let {
                withContext(Dispatchers.IO){
                    viewModel.getUploadTimeOutApiCall(this, it, viewModel, channelId)
                }
            }
        } catch (e: CancellationException) {
            // getUploadTimeOutApiCall has already set ERROR.
            return
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }
        withContext(Dispatchers.Main){
            viewModel.handleUploadTimeOutResult(resp, viewModel)
        }
    }
}
