/*
 * Performs the user score call on the given interface. If it throws, the exception is logged, the
 * calling scope is cancelled, the error path runs on Main, and a response with null data is
 * returned instead.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * The signature matches the request lambda that getUserScoreDataApiCall expects, so this function
 * can be passed directly as that argument.
 */
internal suspend fun CoroutineScope.getUserScoreDataRequest(kbci: KBuyCoreInterface,viewModel: SendInquiryViewModel, requestParams: Map<String, Any>): KBaseResp<RfiUserScoreEntity>{
    return try {
        kbci.getUserScore(requestParams)
    }catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
        // Cancels the receiver scope, which is the IO scope this request runs in when called from
        // getUserScoreDataApiCall.
        cancel()
        withContext(Dispatchers.Main) {
            getUserScoreDataError(ExceptionHandle.handleException(e),viewModel)
        }
        KBaseResp(null)
    }
}
