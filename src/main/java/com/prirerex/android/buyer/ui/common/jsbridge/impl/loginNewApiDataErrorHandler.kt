/*
 * Takes a converted request error and does nothing with it.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

internal suspend fun loginNewApiDataErrorHandler(responeThrowable: ExceptionHandle.ResponeThrowable){
    // 不做额外处理
}
