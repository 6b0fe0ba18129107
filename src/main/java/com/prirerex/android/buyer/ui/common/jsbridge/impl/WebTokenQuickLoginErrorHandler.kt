/*
 * Reports a failed web token quick login to the page by calling its appLoginCancel() JavaScript,
 * if the fragment implements JSBridgeCallback.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback

fun JSBridgeHandlerWrap.handleWebTokenQuickLoginError(e: ExceptionHandle.ResponeThrowable) {
    (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginCancel()")
}
