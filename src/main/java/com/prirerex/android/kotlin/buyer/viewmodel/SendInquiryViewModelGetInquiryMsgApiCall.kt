/*
 * Fetches the inquiry message tip for one product through the given KBuyCoreInterface on
 * Dispatchers.IO and returns the response. Exceptions from the request are logged and turned into
 * an empty KBaseResp.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SendInquiryViewModel.getInquiryMsgApiCall(
    kbci: KBuyCoreInterface,
    productId: String?
): KBaseResp<String> {
    return kbci.run {
        // withContext：需要⼀定的开销，因为它可能涉及线程之间的调度，因此如果可能的话线程切换会直接在同⼀线程上进⾏计算，并返回给调⽤这
        withContext(Dispatchers.IO) {
            try {
                // productId goes into the map even when it is null, because this function does no
                // check.
                getInquiryMesssageTip(mapOf("productId" to productId))
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                val error = ExceptionHandle.handleException(e)
                withContext(Dispatchers.Main) {
                }
                // KBaseResp(null) is the error result, so callers must inspect the response rather
                // than catch an exception.
                KBaseResp(null)
            }
        }
    }
}
