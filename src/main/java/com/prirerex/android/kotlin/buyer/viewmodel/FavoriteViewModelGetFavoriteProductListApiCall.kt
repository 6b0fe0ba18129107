/*
 * Loads one page of favorite products: fetchFavoriteProductList makes the request on the IO
 * dispatcher. Its result, or null if the interface was unavailable or an exception escaped, then
 * goes to handleFavoriteProductListResult on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.base.KPageResp
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.FavoriteProductEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavoriteViewModel.getFavoriteProductListApiCall(isRefresh:Boolean){

    var resp: KBaseResp<KPageResp<FavoriteProductEntity>>? = null

    try {
        // When getCoroutineGsonInterface returns null the block is skipped and resp stays null.
        KBuyCoreApi.getCoroutineGsonInterface()?.apply {
            //使用 IO 线程请求数据
            resp = withContext(Dispatchers.IO) {
                fetchFavoriteProductList(this, this@apply, isRefresh)
            }
        }
    }
    catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }

    // Sits outside the try, so a failed request still reaches the result handler and its
    // page-error path.
    withContext(Dispatchers.Main) {
        handleFavoriteProductListResult(resp, isRefresh)
    }
}
