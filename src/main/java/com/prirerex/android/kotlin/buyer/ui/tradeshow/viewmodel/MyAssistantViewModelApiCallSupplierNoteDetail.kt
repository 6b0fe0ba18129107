/*
 * Fetches a supplier note's detail by wrapping the note id in a SupplierNoteDeleteParam and
 * posting it through the given interface. On any exception it logs the stack trace, cancels the
 * passed scope, passes the error to ExceptionHandle and marks dataStatus as ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteDeleteParam
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun MyAssistantViewModel.apiCallSupplierNoteDetail(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    noteId: String
): KBaseResp<SupplierNoteEntity> {
    try {
        return kbci.postSupplierNoteDetail(SupplierNoteDeleteParam(noteId))
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        ExceptionHandle.handleException(e)
        // Switches to the main dispatcher before writing dataStatus.
        withContext(Dispatchers.Main){
            dataStatus.value = BaseViewModel.DataStatus.ERROR
        }
    }
    // Reached only when the call threw; the caller gets a response built from null.
    return KBaseResp(null)
}
