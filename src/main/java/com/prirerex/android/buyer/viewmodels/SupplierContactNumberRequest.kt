package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierContactNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupplierContactNumberRequest(private val viewModel: NewSupplierDetailsViewModel,private val  supplierId:String,private val score:String?) {

    suspend operator fun invoke() {
        var resp: KBaseResp<SupplierContactNumber>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.let {
                resp = withContext(Dispatchers.IO) {
                    viewModel.getSupplierContactNumberRequest(this, it, supplierId)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }


        // resp stays null when no API interface is available or the call throws. This step still
        // runs then, so getSupplierContactNumberResult must accept a null result.
        withContext(Dispatchers.Main) {
            viewModel.getSupplierContactNumberResult(resp, score)
        }

    }
}
