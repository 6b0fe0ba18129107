/*
 * Loads the favorite status for one type and id. It gets an interface from KBuyCoreApi, runs
 * requestFavoriteStatus on IO, then passes the result, or null, to handleStatusResponse on Main.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.model.FavoriteStatusEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 统一的状态加载：在 IO 线程请求，并在主线程处理响应。
 */
suspend fun FavoriteViewModel.loadFavoriteStatus(type: FavoriteViewModel.Type, id: String) {
    // resp stays null when no interface is available or the request throws, so
    // handleStatusResponse takes its null branch and shows an error toast.
    var resp: KBaseResp<List<FavoriteStatusEntity>>? = null
    try {
        val kbci = KBuyCoreApi.getCoroutineGsonInterface()
        resp =
            if (kbci != null) {
                withContext(Dispatchers.IO) { requestFavoriteStatus(kbci, type, id) }
            } else {
                null
            }
    } catch (ex: Exception) {
        LogUtil.e(ex.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        handleStatusResponse(resp)
    }
}
