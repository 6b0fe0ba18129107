package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.HomeJustForYouBody
import com.prirerex.android.kotlin.buyer.resp.RecommendProductResp
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the server response. On any exception it logs the error, posts ERROR, cancels this scope
 * and falls through to an empty response.
 */
suspend fun CoroutineScope.messageYouMayLikeRequest(
    kbci: KBuyCoreInterface,
    body: HomeJustForYouBody,
    viewModel: HomeViewModel,
): KBaseResp<RecommendProductResp> {
    try {
        return kbci.postMessageJustForYouList(body)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val responeThrowable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main) {
            responeThrowable
            viewModel.mDataStatus.value = BaseViewModel.DataStatus.ERROR
        }
        // On failure the calling scope is cancelled after the error state is posted
        cancel()
    }
    // This is reached only from the catch path. The response carries null data.
    return KBaseResp(null)
}
