/*
 * Fetches the landing page channel's live event info on the IO dispatcher, then passes the
 * response to the result handler on the main thread, as null when the API interface is null or the
 * call throws.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取landingpage频道线上展会信息请求
 */
suspend fun LandingPageViewModel.getLiveChannelActInfoApiCall() {
    var kBaseResp: KBaseResp<Any?>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            kBaseResp = withContext(Dispatchers.IO) {
                liveChannelActInfoRequest(it, this@getLiveChannelActInfoApiCall)
            }
        }
    } catch (e: Exception) {
        // A failure is only logged, so kBaseResp stays null and the result handler below receives
        // null.
        LogUtil.e(e.stackTraceToString())
    }
    //切换到主线程处理结果
    withContext(Dispatchers.Main) {
        liveChannelActInfoResult(kBaseResp, this@getLiveChannelActInfoApiCall)
    }
}
