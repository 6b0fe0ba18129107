package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the inquiry status request on IO, then hands the response to handleInquiryStatusResult on Main.
 */
internal class InquiryStatusApiCall(private val viewModel: InquiryListViewModel) {
    suspend operator fun invoke() {
        val kBaseResp = try {
            KBuyCoreApi.getCoroutineGsonInterface()?.let {
                withContext(Dispatchers.IO) {
                    fetchInquiryStatusNum(it)
                }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            null
        }
        // Always reached: kBaseResp is null when no interface is available or the request throws,
        // and handleInquiryStatusResult gets that null.
        withContext(Dispatchers.Main) {
            viewModel.handleInquiryStatusResult(kBaseResp)
        }
    }
}
