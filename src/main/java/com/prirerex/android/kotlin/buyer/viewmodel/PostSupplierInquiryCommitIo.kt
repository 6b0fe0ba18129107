package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiCommitResp
import com.prirerex.android.kotlin.buyer.tmx.SessionIDManage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Runs the commit request on the caller's IO scope. Any exception is logged, the scope is
 * cancelled and the error is reported on the main thread; the cancelled scope then ends the call.
 */
internal suspend fun SendInquiryViewModel.postSupplierInquiryCommitIo(scope: CoroutineScope, kbci: KBuyCoreInterface, attachmentList: String?, supplierId: String?, message: String?, inquiryPathType: String?): KBaseResp<RfiCommitResp> {
    return try {
        //Post request
        kbci.postSupplierInquiryCommit(
            mapOf<String, String?>(
                "attachmentList" to attachmentList,
                "supplierId" to supplierId,//供应商id
                "message" to message, //询价内容
                "sessionId" to SessionIDManage.getSessionId(),//埋点数据

                "inquiryPath" to if (inquiryPathType == null) "" else inquiryPathType
            )
        )
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        // Cancels the scope passed in by the caller, which is the IO block's own scope.
        scope.cancel()//取消任务
        val responeThrowable = ExceptionHandle.handleException(e)

        //主线程更新ui
        withContext(Dispatchers.Main + NonCancellable) {
            //通知页面请求异常
            postSupplierInquiryCommitError(responeThrowable)
        }
        KBaseResp(null)
    }
}
