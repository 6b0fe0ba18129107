package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request runs on IO, then the result, possibly null, goes to InquiryDetailResultHandler on
 * Main. A failed request has already been shown by InquiryDetailRequest and ends here.
 */
class InquiryDetailFetcher(private val viewModel: InquiryListViewModel, private val inquiryId: String) {
    suspend operator fun invoke() {
        val asyncResult = try {
            KBuyCoreApi.coroutineGsonInterface?.let {
                withContext(
                    Dispatchers.IO
                ) {
                    InquiryDetailRequest(
                        it,
                        viewModel,
                        inquiryId
                    )(this)
                }
            }
        } catch (e: CancellationException) {
            // InquiryDetailRequest has already shown the toast and set ERROR.
            return
        } catch (e: Exception) {
            // Any other failure is logged and becomes null, which the handler treats as a generic
            // error.
            LogUtil.e(e.stackTraceToString())
            null
        }
        withContext(Dispatchers.Main) {
            InquiryDetailResultHandler(asyncResult, viewModel)()
        }
    }
}
