/*
 * Posts the delete for a single visit plan and returns the server response. Only the plan id is
 * sent; the other three parameter fields are null.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.VisitPlanDeleteParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun MyAssistantViewModel.visitPlanDeleteRequest(scope: CoroutineScope, kbci: KBuyCoreInterface,visitPlanId:String): KBaseResp<Boolean> {
    return try {
            kbci.postVisitPlanDelete(VisitPlanDeleteParam(visitPlanId, null, null, null))
    }catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
        //在IO线程中执行，此时执行错误显示toast，也必须要在主线程中执行
        scope.cancel()
        // Converts the raw exception into the ResponeThrowable that visitPlanDeleteError expects.
        val errInfo = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main){
        visitPlanDeleteError(errInfo)
        }
        // The function returns a KBaseResp built from null instead of rethrowing.
        KBaseResp(null)
    }
}
