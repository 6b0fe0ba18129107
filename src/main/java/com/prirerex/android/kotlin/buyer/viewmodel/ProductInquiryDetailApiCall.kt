/*
 * Fetches a product's inquiry detail on the IO dispatcher and hands the response, or null, to the
 * view model on the main thread with the inquiry path type.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductInquiryDetailApiCall(
    private val productId: String,
    private val viewModel: SendInquiryViewModel,
    private val inquiryPathType: String
) {
    suspend fun load() {
        val response = try {
            KBuyCoreApi.getCoroutineGsonInterface()?.run {
                withContext(Dispatchers.IO) {
                    productInquiryDetailCall(this@run, productId)
                }
            }
        }catch (e:Exception){
            LogUtil.e(e.stackTraceToString())
            // A thrown exception is logged and turned into null, so the view model is still
            // called.
            null
        }
        withContext(Dispatchers.Main){
            viewModel.showProductInquiryDetailResult(response, inquiryPathType)
        }

    }
}
