/*
 * Rolls tsProductPhase back to oldPhase after a failed booth-coordinate request, unless the error
 * is a KExceptionHandle error with code ts.1008; an empty oldPhase leaves the phase as it is.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import android.text.TextUtils
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun ShowMapViewModel.updateBoothCoordinateError(
    responeThrowable: ExceptionHandle.ResponeThrowable,
    oldPhase: String
) {
    // Widened to Throwable so the subtype check below can tell KExceptionHandle errors from plain
    // ExceptionHandle ones.
    val e: Throwable = responeThrowable
    if (e is KExceptionHandle.ResponeThrowable) {
        if (e.code != "ts.1008") {
            // Restore the previous phase unless the error is ts.1008
            if (!TextUtils.isEmpty(oldPhase)) {
                tsProductPhase = oldPhase.isDefaultValue()
            }
        }
    } else {
        // Errors that are not KExceptionHandle errors carry no ts code to check, so these restore
        // the phase whenever oldPhase is non-empty.
        if (!TextUtils.isEmpty(oldPhase)) {
            tsProductPhase = oldPhase.isDefaultValue()
        }
    }
}
