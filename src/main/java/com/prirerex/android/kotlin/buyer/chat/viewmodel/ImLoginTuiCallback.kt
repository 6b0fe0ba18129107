/*
 * Receives the TUI login result for a ChatViewModel. Failure only runs the supplied fail block.
 * Success posts to the "bus_im_login" event bus, sets the view model's _imLoginSuccess to true and
 * then runs the success block.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class ImLoginTuiCallback(
    private val loginFailBlock: () -> Unit,
    private val viewModel: ChatViewModel,
    private val loginSuccessBlock: () -> Unit,
) : TUICallback() {
    override fun onError(code: Int, desc: String) {
        LogUtil.v("im login fail")
        viewModel.run {
            loginFailBlock()
        }
    }

    override fun onSuccess() {
        LogUtil.v("im login success")
        LiveEventBus.get<Any>("bus_im_login").post("")
        TUILogin.getLoginUser()
        viewModel._imLoginSuccess.value = true
        loginSuccessBlock()
    }

}
