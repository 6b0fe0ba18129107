/*
 * Marks a failed map upload flag request by setting the view model's product map upload value to
 * false.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class MapUploadFlagErrorUpdate(
    private val throwable: ExceptionHandle.ResponeThrowable,
    private val model: ShowMapViewModel
) {
    operator fun invoke() {
        model._mProductMapUploadData.value = false
    }
}
