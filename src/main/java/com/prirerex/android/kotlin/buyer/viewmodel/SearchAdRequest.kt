package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Never throws an ordinary exception. A failure is logged, mapped and passed to
 * searchAdErrorOnMain, then this scope is cancelled, and callers get a response whose data is
 * null.
 */
suspend fun CoroutineScope.searchAdRequest(kbci: KBuyCoreInterface, viewModel: SearchProductViewModel): KBaseResp<List<BannerItem>> {
    return try {
        kbci.getSearchAd()
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable =
            ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            viewModel.searchAdErrorOnMain(responeThrowable)
        }
        cancel()
        KBaseResp(null)
    }
}
