/*
 * Toasts the throwable's message; a top-level function, not a FavoriteViewModel extension.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun showStatusFavoriteError(responeThrowable:ExceptionHandle.ResponeThrowable){
    ToastUtil.show(responeThrowable.message)
}
