/*
 * Sends a profile edit request on the IO dispatcher through KBuyCoreApi.coroutineGsonInterface. It
 * then passes the response, or null, to handleEditUserProfileResult on the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 用户修改个人信息api请求.
 */
internal suspend fun editUserProfileApiCall(
    onErrorResult: () -> Unit, params: Map<String, Any>,
    onSuccessResult: () -> Unit,
) {
    // A null coroutineGsonInterface and any thrown Exception both leave resp null, which the
    // handler turns into an error toast plus onErrorResult.
    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                onEditUserProfileRequest(
                    it, params, onErrorResult
                )
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }

    // 结果处理在主线程执行.
    withContext(Dispatchers.Main) { handleEditUserProfileResult(resp, onSuccessResult, onErrorResult) }
}
