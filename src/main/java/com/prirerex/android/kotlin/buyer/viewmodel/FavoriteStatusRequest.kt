/*
 * Queries whether one item of the given type is favorited, sending type.type as collectType and
 * the id as ids. The catch path logs, cancels the current coroutine context, converts the
 * exception, reports it through showStatusFavoriteError on Main and builds a KBaseResp with null
 * data.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.FavoriteStatusEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * HTTP 状态检查请求：判断是否已收藏。
 */
suspend fun FavoriteViewModel.requestFavoriteStatus(
    kbci: KBuyCoreInterface,
    type: FavoriteViewModel.Type,
    id: String
): KBaseResp<List<FavoriteStatusEntity>> {
    return try {
        // A single id goes under the plural key ids, so the reply is a list; handleStatusResponse
        // keeps only its first entry.
        kbci.getStatusFavorite(
            mapOf(
                "collectType" to type.type,
                "ids" to id
            )
        )
    } catch (ex: Exception) {
        LogUtil.e(ex.stackTraceToString())
        // 取消当前所在的请求作用域
        coroutineContext.cancel()
        // Turns the raw exception into a ResponeThrowable so showStatusFavoriteError gets a displayable
        // message.
        val responeThrowable = ExceptionHandle.handleException(ex)
        withContext(Dispatchers.Main) {
            showStatusFavoriteError(responeThrowable)
        }
        KBaseResp(null)
    }
}
