/*
 * Fetches the supplier inquiry message on the IO dispatcher, then passes the result to
 * handleSupplierInquiryMsgResult on the main dispatcher. A missing API interface and a thrown
 * exception both become a null response, so the handler still runs once per call.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SendInquiryViewModel.requestSupplierInquiryMsg() {
    /**
     * 注意：这里是一次数据请求，返回给liveData内部值，不是单纯的请求网络数据哦
     */
    val resp: KBaseResp<String>? = try {
        val coroutineGsonInterface = KBuyCoreApi.coroutineGsonInterface
        if (coroutineGsonInterface != null) {
            //切换到IO线程执行网络请求，请求结束后切换为主线程，回填 liveData 的值。
            withContext(Dispatchers.IO) {
                getSupplierInquiryMsgRequest(coroutineGsonInterface)
            }
        } else {
            null
        }
    } catch (e: Exception) {
        // The exception is logged and swallowed, so the caller never sees the request failure,
        // only the null-response handling.
        LogUtil.e(e.stackTraceToString())
        null
    }
    //切换到主线程后，处理结果是否发送丢失，是否发送成功
    withContext(Dispatchers.Main) {
        handleSupplierInquiryMsgResult(resp)
    }
}
