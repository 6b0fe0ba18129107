/*
 * Runs the visit plan delete request on the IO dispatcher, then passes the response to
 * visitPlanDeleteResult on the main dispatcher. If the API interface is missing or the request
 * throws, the response stays null, and that handler reports null as an error.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//拜访计划删除
suspend fun MyAssistantViewModel.visitPlanDeleteApiCall(visitPlanId: String) {
    var visitPlanDelete: KBaseResp<Boolean>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            visitPlanDelete = withContext(Dispatchers.IO) {
                //IO线程中执行
                visitPlanDeleteRequest(this, it, visitPlanId)
            }
        }
    } catch (e: Exception) {
        // Any exception from the IO block is only logged here, so the main-thread handler below
        // still runs.
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        //主线程中执行
        visitPlanDeleteResult(visitPlanDelete)
    }
}
