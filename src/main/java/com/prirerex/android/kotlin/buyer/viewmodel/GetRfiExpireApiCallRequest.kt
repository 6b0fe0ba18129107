/*
 * Requests the expiry flag for one product through kbuyApi.getRfiExpire. On any exception it logs
 * the stack trace, cancels the passed scope and lets handleRfiExpireError set mRfiExpireResultData
 * to true on the main thread. It then returns KBaseResp(null).
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// 获取 Rfi Expire 数据的请求
internal suspend fun SendInquiryViewModel.getRfiExpireApiCallRequest(
    coroutineScope: CoroutineScope,
    kbuyApi: KBuyCoreInterface,
    productId: String
): KBaseResp<Boolean> {
    return try {
        // The request body is a single-entry map. For example, productId "123" becomes
        // mapOf("productId" to "123").
        val requestParams = mapOf("productId" to productId)
        kbuyApi.getRfiExpire(requestParams)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        coroutineScope.cancel()
        // The converted error is passed to handleRfiExpireError, which ignores its contents and
        // always sets mRfiExpireResultData to true.
        val error = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {  // 确保在主线程中处理 UI 更新
            // 处理 Rfi Expire 的错误
            handleRfiExpireError(error)
        }
        KBaseResp(null) // 返回一个空数据或者错误对象
    }
}
