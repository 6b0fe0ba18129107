/*
 * Sends the exchange-card request through the given KBuyCoreInterface and returns its response;
 * any thrown Exception is caught and handled here instead of reaching the caller.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.exchangeCardApiRequest(kbci:KBuyCoreInterface,model:ExhibitorSupplierInfoViewModel,
    params:MutableMap<String,String>): KBaseResp<ExChangeCardResp> {

    try {
        return kbci.exchangeContractCard(params)

    }catch (e:Exception){
        // The full stack trace is logged first, before the scope is touched.
        LogUtil.e(e.stackTraceToString())
        this.cancel()
        var throwable:Throwable= ExceptionHandle.handleException(e)
        // LiveData.value may only be set on the main thread, hence the switch to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            model._goToAddVisitData.value=true
        }
    }
    // Reached only on the failure path, giving callers a KBaseResp built with null.
    return KBaseResp<ExChangeCardResp>(null)
}
