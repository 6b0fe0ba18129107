package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检测表情包更新
 */
suspend fun ChatViewModel.checkFaceEmoUpdateApiCall() {
    // A null API instance or any exception here leaves resp null; the handler then does nothing
    // but report the failure.
    var resp: KBaseResp<String>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let { // 获取API实例
            resp = withContext(Dispatchers.IO) { // 在IO线程中发起网络请求
                checkFaceEmoUpdateRequest(it) // 获取表情包更新时间
            }
        }
    } catch (e: Exception) { // 捕获异常
        LogUtil.e(e.stackTraceToString())
    }
    // 处理网络响应
    withContext(Dispatchers.Main) { // 切换到Main线程处理响应
        handleCheckFaceEmoUpdateResult(resp)
    }
}
