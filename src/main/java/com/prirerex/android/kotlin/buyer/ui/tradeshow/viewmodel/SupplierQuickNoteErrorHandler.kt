package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity

/**
 * Maps a quick-note failure to a toast: 1103 sends a word entity carrying tsPhase, -1 sends the
 * no-internet text, and anything else sends the booth QR text; the status always ends as ERROR.
 */
internal fun MyAssistantViewModel.handleSupplierQuickNoteError(
    responeThrowable: ExceptionHandle.ResponeThrowable,
    tsPhase: String
) {
    if (-1 == responeThrowable.code) {
        _mToastContent.value =
            R.string.no_internet_please_try_again_later
    } else if (1103 == responeThrowable.code) {
        _mToastContentWord.value = QuickLoginWordEntity(responeThrowable.code.toString(), tsPhase)
    } else {
        _mToastContent.value =
            R.string.please_scan_the_correct_booth_QR_code
    }
    dataStatus.value = DataStatus.ERROR
}
