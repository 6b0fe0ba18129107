package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//供应商笔记删除
suspend fun MyAssistantViewModel.supplierNoteDeleteApiCall(noteId: String) {
    // Stays null when coroutineGsonInterface is null or anything else throws; the result handler
    // still runs with null. A failed request has already been shown and ends here.
    var supplierNoteDelete: KBaseResp<Boolean>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            supplierNoteDelete = withContext(Dispatchers.IO) {
                //IO线程中执行
                DeleteSupplierNoteApiCall(it, this@supplierNoteDeleteApiCall, noteId).execute(this)
            }
        }
    } catch (e: CancellationException) {
        // DeleteSupplierNoteApiCall has already shown the error and set ERROR.
        return
    }catch (e: Exception){
        LogUtil.e(e.stackTraceToString())
    }
    // Reached on every other path, including the other failure paths, so the result handler always
    // sees an outcome.
    withContext(Dispatchers.Main) {
        //主线程中执行
        DeleteSupplierNoteResultHandler(supplierNoteDelete, this@supplierNoteDeleteApiCall).execute()
    }
}
