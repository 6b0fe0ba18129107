/*
 * Turns a failed sensitive-word check into feedback for ChatViewModel, choosing between a toast
 * and a message update based on the error code.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.CloudCustomDataBean
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

fun ChatViewModel.checkSensitiveWordsErrorHandler(responeThrowable: Throwable, tuiMessageBean: TUIMessageBean) {
    // This is set back to true before any branch, so every error path, including exception types
    // without a code, restores it.
    _canSendWord.value = true
    //异常处理
    if (responeThrowable is KExceptionHandle.ResponeThrowable) {
        when (responeThrowable.code) {
            "CHAT.2519", "CHAT.2520" -> {
                // CHAT.2519 and CHAT.2520 show the policy message with a 3000 duration argument.
                ToastUtil.show(BaseApplication.getInstance().getString(R.string.sending_failed_policy), 3000)
            }
            "CHAT.2521" -> {
                // For CHAT.2521 the message is tagged with serialized CloudCustomDataBean data and
                // published through _checkSensitiveWordsResult instead of showing a toast.
                val cloudCustomDataBean = CloudCustomDataBean("Tracking", "", true)
                tuiMessageBean.v2TIMMessage.cloudCustomData = Gson().toJson(cloudCustomDataBean)
                _checkSensitiveWordsResult.value = tuiMessageBean
            }
            else -> {
                ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
            }
        }

    } else {
        ToastUtil.show(BaseApplication.getInstance().getString(R.string.im_sending_failed))
    }
}
