/*
 * Fetches the API interface, runs the score request on Dispatchers.IO and turns a missing
 * interface or any thrown exception into null. It then hands the result to handleRSUserScoreResult
 * on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 执行网络请求
internal suspend fun SendInquiryViewModel.getRSUserScoreDataApiCall(requestParams: Map<String, Any>) {
    val responseData = try {
        val kbuyApi = KBuyCoreApi.getCoroutineGsonInterface()
        // 接口不可用时按空结果处理
        if (kbuyApi == null) null else withContext(Dispatchers.IO) {
            // The IO block's own scope is passed in, so that is the scope the request function
            // cancels on failure.
            getRSUserScoreApiCallRequest(this, kbuyApi, requestParams)
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // This runs after the try block in both outcomes, so a null from either path reaches the
    // handler's null branch.
    withContext(Dispatchers.Main) {
        handleRSUserScoreResult(responseData)
    }
}
