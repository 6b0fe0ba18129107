/*
 * Fetches the sourcing festival coupon through KBuyCoreApi's coroutine interface on
 * Dispatchers.IO, then passes the response to getSourcingFestivalCouponApiCallResultBlock on Main.
 * If no interface is returned, or the call throws and the exception is logged, resp stays null and
 * the result block takes its null branch.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.getSourcingFestivalCouponApiCall() {
    var resp: KBaseResp<Any>? = null
    try {
        resp = KBuyCoreApi.getCoroutineGsonInterface()?.run {
            withContext(Dispatchers.IO) {
                getSourcingFestivalCouponApiCallBlock(this@run, this@getSourcingFestivalCouponApiCall)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        getSourcingFestivalCouponApiCallResultBlock(resp)
    }
}
