/*
 * Sends a login error to exactly one model field: the locked-account tip, the ID warning flag when
 * the login came from ID verification, or the failure message.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal fun smsLoginErrorUpdate(
    throwable: ExceptionHandle.ResponeThrowable,
    model: LoginViewModel,
    isFromIdVerify: Boolean?
) {
    // Widened to Throwable so it can be type-checked against KExceptionHandle.ResponeThrowable;
    // the lock code is only read from that type.
    val e: Throwable = throwable
    if (e is KExceptionHandle.ResponeThrowable) {
        // "user.151458": the account is locked
        if (e.code == "user.151458") {
            model._loginLockedTip.value = e.message
        } else if (isFromIdVerify == true) {
            model._mShowIdWarn.value = true
        } else {
            model._loginFailedStr.value = e.message
        }
    } else {
        // A null isFromIdVerify counts as false and falls through to the failure message.
        if (isFromIdVerify == true) {
            model._mShowIdWarn.value = true
        } else {
            model._loginFailedStr.value = e.message
        }
    }
}
