/*
 * Posts an EMapVisitParam built from tsPeriod and tsPhase to postMapVisitPlanList and returns the
 * server's response. On any exception it first logs the stack trace and cancels the given scope.
 * It then converts the exception with ExceptionHandle.handleException and passes the result to the
 * error handler on the main thread. Finally it returns KBaseResp(null) instead of rethrowing.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SupplierOperateViewModelGetMyAssistantRequest(
    private val kbci: KBuyCoreInterface,
    private val tsPeriod: String,
    private val tsPhase: String,
) {
    /**
     * The scope comes from the caller's withContext(Dispatchers.IO) block and is cancelled here
     * only when the request throws.
     */
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<ArrayList<SupplierInfo>> {
        return try {
            val params = EMapVisitParam(
                tsPeriod = tsPeriod,
                tsPhase = tsPhase
            )
            kbci.postMapVisitPlanList(params)
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()
            val responeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                SupplierOperateViewModelGetMyAssistantErrorHandler(responeThrowable).invoke()
            }
            // Returned in place of a thrown error, so the declared non-null return type holds on
            // the failure path as well.
            KBaseResp(null)
        }
    }
}
