package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.HomeJustForYouBody
import com.prirerex.android.kotlin.buyer.resp.RecommendProductResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * api 调用
 */
internal suspend fun HomeViewModel.getMessageYouMayLikeDataApiCall(entity: HomeJustForYouBody) {
    // Stays null when no interface is available; the result block handles that case.
    var resp: KBaseResp<RecommendProductResp>? = null
    try {
        KBuyCoreApi.getCoroutineGsonInterface()?.apply {
            resp = withContext(Dispatchers.IO) {
                messageYouMayLikeRequest(this@apply, entity, this@getMessageYouMayLikeDataApiCall)
            }
        }
    } catch (e: CancellationException) {
        // A failed request has already posted ERROR and cancelled its IO block.
        return
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    // The result block runs on Main, also without an interface.
    withContext(Dispatchers.Main) {
        handleMessageYouMayLikeResult(this@getMessageYouMayLikeDataApiCall, resp)
    }
}
