/*
 * Loads search ads: runs searchAdRequest on the IO dispatcher, then hands the response to
 * searchAdResultHandler on the main thread.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载搜索广告
 */
suspend fun SearchProductViewModel.searchAdLoader() {
    val searchAdResp = try {
        //网络请求
        KBuyCoreApi.coroutineGsonInterface?.let { kbci ->
            withContext(Dispatchers.IO) {
                searchAdRequest(kbci, this@searchAdLoader)
            }
        }
    } catch (e: java.lang.Exception) {
        LogUtil.e(e.stackTraceToString())
        // A request that throws and a missing coroutineGsonInterface both leave null, which the
        // handler still receives.
        null
    }
    //switch in ui thread
    withContext(Dispatchers.Main) {
        searchAdResultHandler(searchAdResp)
    }
}
