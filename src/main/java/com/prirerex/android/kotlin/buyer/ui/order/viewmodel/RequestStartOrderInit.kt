package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Any exception is logged and sets dataStatus to ERROR on the main thread, then the calling scope
 * is cancelled and a response with null data is returned instead of rethrowing.
 */
suspend fun CoroutineScope.requestStartOrderInit(kbci: KBuyCoreInterface, productIdList:String, moqList:String, model: StartOrderViewModel) = try {
    // moqList is sent unchanged as quantityList, so it must line up with productIdList.
    kbci.startOrderInit(mapOf("productIdList" to productIdList, "quantityList" to moqList))// 服务器请求
} catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
    val throwable = ExceptionHandle.handleException(e)
    withContext(Dispatchers.Main) {
        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
    }
    cancel()
    KBaseResp<StartOrderResp>(null)
}
