package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends the reply on the IO dispatcher; a missing interface yields a null response, and a failed
// call has already been shown by postInquiryReplyApiCall and ends here.
suspend fun InquiryListViewModel.sendInquiryReply(inquiryId: String, message: String, attachmentList: String,
	subject: String) {
	// Declared outside the try so the catch branch can reset it and the handler below always
	// receives a value.
	var resp: KBaseResp<SendInquiryResp>?
	try {
		resp = KBuyCoreApi.coroutineGsonInterface?.let {
			withContext(Dispatchers.IO) {
				postInquiryReplyApiCall(it, this@sendInquiryReply, inquiryId, message, attachmentList, subject)
			}
		}
	} catch (e: CancellationException) {
		// postInquiryReplyApiCall has already shown the toast and set ERROR.
		return
	} catch (e: Exception) {
		LogUtil.e(e.stackTraceToString())
		resp = null
	}
	// Back on Main because the handler assigns mDataStatus.value and shows toasts; it runs for
	// success and failure alike.
	withContext(Dispatchers.Main) { handleInquiryReplyResult(resp) }
}
