/*
 * Holds the converted error from a failed assistant-list request; the request calls invoke on the
 * main thread, and invoke has an empty body.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class SupplierOperateViewModelGetMyAssistantErrorHandler(
    private val responeThrowable: ExceptionHandle.ResponeThrowable,
) {
    operator fun invoke() {
    }
}
