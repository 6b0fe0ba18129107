/*
 * Requests the chat count for a supplier, sending the id under the key "supplierIdChatId", and
 * returns the response. On failure it logs and reports the exception, sets _mChatAccount to false
 * on the main thread and returns an empty KBaseResp.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.chatToSupplierCountCall(kbci: KBuyCoreInterface, supplierId: String) = coroutineScope {
        try {
            kbci.chatToSupplierCount(
                mapOf("supplierIdChatId" to supplierId)
            )

        } catch (e: java.lang.Exception) {
            LogUtil.e(e.stackTraceToString())
            ExceptionHandle.handleException(e) //错误回传
            withContext(Dispatchers.Main) {
                _mChatAccount.value = false
            }
            // The try is the last expression of coroutineScope, so this empty response becomes the
            // function's result.
            KBaseResp(data = null)
        }
    }
