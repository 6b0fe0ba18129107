/*
 * Sends an inquiry commit on the IO dispatcher, then passes the outcome to PostInquiryCommitResult
 * on the main thread. The response is null when KBuyCoreApi.coroutineGsonInterface is null or the
 * request throws. Either way, the result handler still runs.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only recommendFlagForResult and inquiryTypeForResult go to the result handler; every other
 * argument goes into the request.
 */
suspend fun postInquiryCommitApiCall(
    model: SendInquiryViewModel,
    attachmentList: String?,
    inquiryProductId: String?,
    message: String?,
    productNum: String?,
    productUnit: String?,
    recommendFlag: Boolean,
    convertRfqFlag: Boolean,
    matchId: String?,
    inquiryType: String?,
    recommendFlagForResult: Boolean,
    inquiryTypeForResult: String
) {

    val resp = try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                // postCommit is given the IO coroutine's scope (this inside withContext), not the
                // caller's scope.
                PostInquiryCommitRequest(
                    it,
                    model,
                    attachmentList,
                    inquiryProductId,
                    message,
                    productNum,
                    productUnit,
                    recommendFlag,
                    convertRfqFlag,
                    matchId,
                    inquiryType
                ).postCommit(this)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }


    //回主线程更新
    withContext(Dispatchers.Main) {
        // run returns whatever handleResult returns. The branch after ?: therefore runs when resp
        // is null, and also when that return value is null. In that case it hands a KBaseResp with
        // an empty code to the same handler.
        resp?.run {
            PostInquiryCommitResult(
                resp,
                model,
                recommendFlagForResult,
                inquiryTypeForResult
            ).handleResult()
        } ?: PostInquiryCommitResult(
            KBaseResp(code = ""),
            model,
            recommendFlagForResult,
            inquiryTypeForResult
        ).handleResult()
    }
}
