package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierContactNumber
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewSupplierDetailsViewModel.exchangeContractCardCoroutine(params: MutableMap<String, Any>,getUserScoreData:Ref.ObjectRef<UserScoreResp?>,isLoadContractNumber:Boolean,supplierId: String
) {
    // Stays null when no service is available or anything else throws; the Main handler still runs
    // and must accept a null response. A failed request has already been handled by
    // exchangeContractCardApiCall and ends here.
    var data: KBaseResp<ExChangeCardResp>? = null
    try {
        var service = KBuyCoreApi.getCoroutineGsonInterface()
        if (service != null) {
            data =  withContext(Dispatchers.IO){
                exchangeContractCardApiCall(service, params)
            }
        }
    } catch (e: CancellationException) {
        // exchangeContractCardApiCall has already reported the failure.
        return
    }catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
    }
    // Runs after any other failure too, so the screen's state is always resolved on the main
    // thread.
    withContext(Dispatchers.Main){
        exchangeContractCardResultHandler(data,getUserScoreData.element,isLoadContractNumber,supplierId)
    }
}
