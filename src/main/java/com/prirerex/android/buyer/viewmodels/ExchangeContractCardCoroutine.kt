package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierContactNumber
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewSupplierDetailsViewModel.exchangeContractCardCoroutine(params: MutableMap<String, Any>,getUserScoreData:Ref.ObjectRef<UserScoreResp?>,isLoadContractNumber:Boolean,supplierId: String
) {
    // Stays null when no service is available or the request throws; the Main handler still runs
    // and must accept a null response.
    var data: KBaseResp<ExChangeCardResp>? = null
    try {
        var service = KBuyCoreApi.getCoroutineGsonInterface()
        if (service != null) {
            data =  withContext(Dispatchers.IO){
                exchangeContractCardApiCall(service, params)
            }
        }
    }catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
    }
    // Runs after any failure too, so the screen's state is always resolved on the main thread.
    withContext(Dispatchers.Main){
        exchangeContractCardResultHandler(data,getUserScoreData.element,isLoadContractNumber,supplierId)
    }
}
