package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.CreateOrderResultResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Runs the create-order request on the caller's scope. When the request throws, the error is
 * logged, goes to handleCreateOrderError on the main thread, and then this scope is cancelled.
 */
internal suspend fun CoroutineScope.createOrderCall(kbci: KBuyCoreInterface,model: PlaceOrderViewModel , params: Map<String, Any>): KBaseResp<CreateOrderResultResp> {
    try {
        //挂起调用(协程扩展网络请求)
        return kbci.onCreateOrder(params)
    } catch (e: Exception) {
        //请求失败：记录日志，在主线程处理错误，再取消当前协程
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        withContext(Dispatchers.Main){
            model.handleCreateOrderError(throwable)
        }
        cancel()
    }
    // Reached only when the request threw; the response returned here carries no data.
    return KBaseResp(data = null)
}
