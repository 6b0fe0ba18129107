/*
 * Sends entity through postAddSupplierNoteInfo and returns its response. On any Exception it logs
 * the stack trace, cancels the given scope and reports the failure on the main dispatcher through
 * postAddSupplierNoteErrorBlock, which is given data rather than entity.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun MyAssistantViewModel.postAddSupplierNoteRequest(
    scope: CoroutineScope,
    kbci: KBuyCoreInterface,
    visitPlanId: String,
    data: SupplierNoteEntity,
    entity: SupplierNoteEntity
): KBaseResp<Boolean> {
    return try {
        kbci.postAddSupplierNoteInfo(
            entity
        )
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        scope.cancel()
        // The error block assigns .value on view-model state, so that work is moved to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            postAddSupplierNoteErrorBlock(
                ExceptionHandle.handleException(e),
                visitPlanId,
                data
            )
        }
        // The caller still gets a response built from null, after the failure has already been
        // reported.
        KBaseResp(null)
    }
}
