package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteDeleteParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class DeleteSupplierNoteApiCall(private val kbci : KBuyCoreInterface, private val viewModel: MyAssistantViewModel, private val noteId : String) {
    /**
     * Returns the server response. On any exception it shows the error, cancels the passed scope
     * and returns a KBaseResp built from null instead, so callers must handle null data.
     */
    suspend fun execute(scope: CoroutineScope): KBaseResp<Boolean> {
        try {
            return kbci.postSupplierNoteDelete(SupplierNoteDeleteParam(noteId))
        }catch (e: Exception){
            LogUtil.e(e.stackTraceToString())
            // Turns any exception into a ResponeThrowable so the toast can branch on its numeric
            // code.
            val throwable :ExceptionHandle.ResponeThrowable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                DeleteSupplierNoteErrorToast(throwable, viewModel).execute()
            }
            // The passed scope is cancelled after the error is converted and shown.
            scope.cancel()
        }
        // Reached only when the request threw.
        return KBaseResp(null)
    }
}
