/*
 * Sends the user score request with the given params through kbuyApi.getUserScore. On any
 * exception it logs the stack trace, cancels the passed scope and publishes the fallback
 * RfiUserScoreEntity(false, "") on the main thread. It then returns KBaseResp(null).
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// 拆分实际请求逻辑
internal suspend fun SendInquiryViewModel.getRSUserScoreApiCallRequest(
    coroutineScope: CoroutineScope,
    kbuyApi: KBuyCoreInterface,
    requestParams: Map<String, Any>
): KBaseResp<RfiUserScoreEntity> {
    return try {
        kbuyApi.getUserScore(requestParams)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        coroutineScope.cancel()
        val error = ExceptionHandle.handleException(e)
        // The score is assigned on Dispatchers.Main because _mRSUserScore is set directly, not
        // posted.
        withContext(Dispatchers.Main) {
            // 处理错误
            _mRSUserScore.value = RfiUserScoreEntity(false, "")
        }
        KBaseResp(null) // 返回一个空数据或者错误对象
    }
}
