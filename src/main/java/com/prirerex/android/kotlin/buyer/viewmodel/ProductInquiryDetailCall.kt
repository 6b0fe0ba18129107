package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Returns the server response. On any exception it logs the error, shows the handled message,
 * cancels the receiver scope and returns KBaseResp(null), so callers must accept a response with no
 * data.
 */
suspend fun CoroutineScope.productInquiryDetailCall(kbci: KBuyCoreInterface, productId: String?): KBaseResp<SendInquiryResp> {
    var result: KBaseResp<SendInquiryResp>
    try {
        result = kbci.getProductInquiryDetail(mapOf("productId" to productId))
        return result

    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        //调用UI线程的更新UI方法
        withContext(Dispatchers.Main) {
            ToastUtil.show(throwable.message)// 拿到进程抛出的异常
        }
        // This cancels the whole receiver scope, so other coroutines in it stop too.
        cancel()//主动结束这个协程的执行
        return KBaseResp(null)
    }
}
