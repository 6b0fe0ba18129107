/*
 * Accepts the converted request error from loginImApiRequest and performs no handling.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal suspend fun loginImApiErrorHandler(responeThrowable: ExceptionHandle.ResponeThrowable) {
    // 不做额外处理
}
