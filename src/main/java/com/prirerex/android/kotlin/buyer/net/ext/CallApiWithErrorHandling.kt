/*
 * Runs one API call on a KBuyCoreInterface and turns any thrown exception into a fallback response
 * instead of letting it propagate. The request parameters are built inside the try, so an error
 * while building them is handled the same way. On failure the error is logged and mapped by
 * ExceptionHandle. onFailure then runs on the main dispatcher, the caller's scope is cancelled,
 * and an empty response is returned.
 */
package com.prirerex.android.kotlin.buyer.net.ext

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * @param scope 协程作用域，发生异常时调用cancel()方法，取消当前作用域内所有协程
 * @param onFailure 失败回调,内置异常处理,最终会调用此方法，提供的是 主线程 环境
 * @param api 请求 lambda
 * @param kbci 接口 KBuyCoreInterface
 * @param requestParams 请求参数 lambda
 *
 * */
suspend inline fun callApiWithErrorHandling(
    scope: CoroutineScope,
    crossinline onFailure: (ExceptionHandle.ResponeThrowable) -> Unit,
    crossinline api: suspend KBuyCoreInterface.(Any?) -> KBaseResp<*>,
    kbci: KBuyCoreInterface,
    crossinline requestParams: () -> Any?
    ): KBaseResp<*> {
    val kBaseResp = try {
        // api is an extension lambda, so kbci becomes its receiver and the value from
        // requestParams() is its only argument.
        api(kbci, requestParams())
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val throwable = ExceptionHandle.handleException(e)
        // withContext suspends until onFailure finishes on the main thread, so the callback always
        // completes before the scope is cancelled.
        withContext(Dispatchers.Main){
            onFailure(throwable)
        }
        scope.cancel()
        // The fallback has data = null; its other fields come from KBaseResp's constructor
        // defaults.
        KBaseResp<String>(data = null)
    }
    return kBaseResp
}
