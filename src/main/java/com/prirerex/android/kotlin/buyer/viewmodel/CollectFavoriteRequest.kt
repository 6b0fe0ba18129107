package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * HTTP 收藏/取消 请求。
 */
suspend fun FavoriteViewModel.requestCollectFavorite(
    kbci: KBuyCoreInterface,
    isShowErrorMsg: Boolean,
    collectFlag: Boolean,
    type: FavoriteViewModel.Type,
    id: String
): KBaseResp<Any> {
    // The flag, type and id are sent as given. On any exception it logs, reports the error on
    // Main, cancels the enclosing job and yields a response with null data.
    return try {
        kbci.postCollectFavorite(
            mapOf(
                "collectFlag" to collectFlag,
                "collectType" to type.type,
                "id" to id
            )
        )
    } catch (ex: Exception) {
        LogUtil.e(ex.stackTraceToString())
        // Turns the raw exception into a ResponeThrowable for showCollectError.
        val responeThrowable = ExceptionHandle.handleException(ex)
        withContext(Dispatchers.Main) {
            showCollectError(responeThrowable, isShowErrorMsg)
        }
        // 取消当前所在的请求作用域
        coroutineContext.cancel()
        KBaseResp(null)
    }
}
