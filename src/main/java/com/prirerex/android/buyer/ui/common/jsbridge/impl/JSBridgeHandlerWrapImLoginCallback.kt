/*
 * Adapts an IM login result into two optional lambdas. A failure logs and runs the fail block. A
 * success logs, posts on the login bus, then runs the success block.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.baselib.util.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class JSBridgeHandlerWrapImLoginCallback
    (private val loginFailBlock: (() -> Unit)?, private val loginSuccessBlock: (() -> Unit)?) :
    TUICallback() {
    override fun onError(code: Int, desc: String) {
        LogUtil.v("im login fail")
        loginFailBlock?.invoke()
    }

    override fun onSuccess() {
        LogUtil.v("im login success")
        // The bus post happens before the success block runs, so listeners hear of the login
        // first.
        LiveEventBus.get<Any>("bus_im_login").post("")
        TUILogin.getLoginUser()
        loginSuccessBlock?.invoke()
    }
}
