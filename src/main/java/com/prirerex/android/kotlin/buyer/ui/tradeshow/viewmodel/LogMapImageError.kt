/*
 * Logs a map-image request failure's message at debug level under the devlog tag.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil

internal fun logMapImageError(it: ExceptionHandle.ResponeThrowable) {
    LogUtil.d("devlog", "getMapImage categoryMapImage = ${it.message}")
}
