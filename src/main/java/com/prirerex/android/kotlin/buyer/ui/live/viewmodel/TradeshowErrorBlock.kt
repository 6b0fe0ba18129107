/*
 * Carries a failed list request and, when run, reports a page error to the view model using the
 * given refresh flag.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class TradeshowErrorBlock(
    private val throwable: ExceptionHandle.ResponeThrowable,
    private val model: LandingPageViewModel,
    private val isRefresh: Boolean,
) {
    fun run() {
        model.onPageError(isRefresh)
    }
}
