/*
 * Extends the C2C chat presenter so that sending a message still reports to the caller's callback,
 * and the first successful send of each presenter instance also posts a message-type label on a
 * LiveEventBus channel. sendMessage wraps the given callback in one that forwards every event
 * unchanged. Its onSuccess also checks the isFirstSendMessage flag, sets it, and posts the label
 * that getMessageType derives from the sent message's class.
 */
package com.prirerex.android.buyer.ui.chat_new.presenter

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSAudioMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSOrderCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSPPCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFICardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFQCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSVideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter

class GSC2CChatPresenter : C2CChatPresenter() {
    /**
     * Becomes true after the first successful send, and from then on later successes post nothing.
     * Internal visibility lets other code in the module read or reset it, and resetting it allows
     * one more post.
     */
    internal var isFirstSendMessage: Boolean = false

    /**
     * 发送消息，设置发送之后的回调接口
     *
     * @param message  待发送的消息
     * @param callBack 发送消息之后的回调函数
     */
    override fun sendMessage(
        message: TUIMessageBean,
        retry: Boolean,
        callBack: IUIKitCallback<TUIMessageBean>?
    ) {
        // 发送消息后，校验是否需要回调
        super.sendMessage(message, retry, object : IUIKitCallback<TUIMessageBean>() {
            // The caller's callback runs before the tracking step, and a null callback is skipped
            // while tracking still happens.
            override fun onSuccess(data: TUIMessageBean) {
                callBack?.onSuccess(data)

                if (!isFirstSendMessage) {
                    Log.d(
                        TAG,
                        "onSuccess: " + TAG + " ===> isFirstSendMessage  is  " + isFirstSendMessage
                    )
                    isFirstSendMessage = true
                    // Posts the label of the original message argument, not of the returned data.
                    // For example, a first send of an ImageMessageBean posts "image" on
                    // SEND_MESSAGE_SUCCESS_TRACK.
                    LiveEventBus.get<String>(SEND_MESSAGE_SUCCESS_TRACK)
                        .post(getMessageType(message))
                }
            }

            // Both onError overloads forward the error as-is and leave the flag untouched, so
            // after a failed first send the next success can still post.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                callBack?.onError(module, errCode, errMsg)
            }

            override fun onProgress(data: Any) {
                callBack?.onProgress(data)
            }

            override fun onError(errCode: Int, errMsg: String?, data: TUIMessageBean?) {
                callBack?.onError(errCode, errMsg, data)
            }

        })
    }

    /**
     * Maps a message to a tracking label by its runtime class. The when branches are checked top
     * to bottom, and the first matching type wins.
     */
    private fun getMessageType(message: TUIMessageBean): String {
        // Returned for any class not listed below. For example, a bean of some other type yields
        // "text".
        var type = "text"
        when (message) {
            is TextMessageBean -> {
                type = "text"
            }
            is ImageMessageBean -> {
                type = "image"
            }
            is SoundMessageBean -> {
                type = "audio"
            }
            is VideoMessageBean -> {
                type = "video"
            }
            is FileMessageBean -> {
                type = "file"
            }

            is GSPPCardMessageBean -> {
                type = "pp card"
            }

            is GSOrderCardMessageBean -> {
                type = "order card"
            }

            is GSAudioMessageBean -> {
                // GSAudioMessageBean is labelled "voice call", which keeps it distinct from
                // SoundMessageBean's "audio".
                type = "voice call"
            }

            is GSVideoMessageBean -> {
                type = "video call"
            }
            is GSRFICardMessageBean -> {
                type = "rfi"
            }
            is GSRFQCardMessageBean -> {
                type = "rfq"
            }
        }
        return type
    }

    companion object {
        /**
         * Channel key that subscribers must pass to LiveEventBus.get to receive the first-success
         * label.
         */
        const val SEND_MESSAGE_SUCCESS_TRACK = "send_message_success_track"
        private const val TAG = "GSC2CChatPresenter"
    }
}
