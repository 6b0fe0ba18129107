package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShare
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShareParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Sends mList wrapped in SupplierNoteShareParam. On any Exception it logs, passes the mapped error
 * to the main thread, and then cancels the receiver scope.
 */
suspend fun CoroutineScope.postSupplierNoteShareRequest(kbci: KBuyCoreInterface, mList: MutableList<String?>, viewModel: MyAssistantViewModel): KBaseResp<SupplierNoteShare> = try {
    kbci.postSupplierNoteShare(SupplierNoteShareParam(mList.filterNotNull()))
} catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
    ExceptionHandle.handleException(e).run {
        withContext(Dispatchers.Main) {
            viewModel.postSupplierNoteShareError(this@run)
        }
    }
    cancel()
    // Failed calls still produce a response, with null data.
    KBaseResp(null)
}
