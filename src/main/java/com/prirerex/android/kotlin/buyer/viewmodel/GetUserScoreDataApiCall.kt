/*
 * Fetches the user score for a SendInquiryViewModel. The supplied request lambda runs against the
 * shared Gson interface on IO, and its response, or null on failure, is passed to the result
 * callback on Main. The view model is threaded through both lambdas so the request and result
 * functions can update its state.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SendInquiryViewModel.getUserScoreDataApiCall(getUserScoreDataRequest: suspend CoroutineScope.(KBuyCoreInterface, SendInquiryViewModel, Map<String, Any>)-> KBaseResp<RfiUserScoreEntity>,
                                                                  getUserScoreDataResult: (KBaseResp<RfiUserScoreEntity>?, SendInquiryViewModel) -> Unit,
                                                                  requestParams: Map<String, Any>) {
    val resp = try {
        // Captured here because inside run and withContext, `this` refers to the interface and
        // then the IO scope.
        val viewModel = this@getUserScoreDataApiCall
        KBuyCoreApi.getCoroutineGsonInterface()?.run {
            withContext(Dispatchers.IO) { this.getUserScoreDataRequest(this@run, viewModel, requestParams)}
        }
    }catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
        null
    }
    withContext(Dispatchers.Main){
        // The same view model is passed back so the callback can publish to its score state.
        getUserScoreDataResult(resp, this@getUserScoreDataApiCall)
    }
}
