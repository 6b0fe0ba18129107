/*
 * Hosts a one-to-one chat screen. Each start overload packs the chat id, title and optional extras
 * into an Intent for this activity. initChat then places a ChatFragment carrying the ChatInfo into
 * the empty_view container and logs an AppsFlyer "Chat" event. The second overload builds its
 * launch inside an isLogin block and stores the optional PP, RFI and RFQ card entities as Gson
 * JSON strings, while the first passes source and draft strings. Both overloads set chatType to 1
 * and launch with NEW_TASK and CLEAR_TOP.
 */
package com.prirerex.android.buyer.ui.chat_new.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.login.isLogin
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.RFIDetailEntity
import com.tencent.qcloud.tuikit.tuichat.bean.RFQDetailEntity
import com.tencent.qcloud.tuikit.tuichat.entity.PPCardSendDetailEntity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

/**
 * 负责Chat详情界面管理和显示
 *
 */
class ChatActivity : TUIBaseChatActivity() {
    private val TAG = "ChatActivity"
    private var chatFragment: ChatFragment? = null

    /**
     * 初始化聊天界面
     *
     * @param chatInfo
     */
    override fun initChat(chatInfo: ChatInfo?) {
        TUIChatLog.i(TAG, "inti chat $chatInfo")
        // chatInfo is dereferenced with !!, so a null argument throws here. A non-C2C type is only
        // logged and toasted, and the fragment setup below still runs.
        if (!TUIChatUtils.isC2CChat(chatInfo!!.type)) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = $chatInfo")
            ToastUtil.toastShortMessage("init c2c chat failed.")
        }
        chatFragment = ChatFragment()
        val bundle = Bundle()
        // ChatInfo is passed as a Serializable argument, so it comes back with the fragment's
        // arguments when the fragment is recreated.
        bundle.putSerializable("chatInfo", chatInfo)
        chatFragment?.arguments = bundle
        chatFragment?.let {
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // at the cost of losing the transaction if the activity is then restored.
            supportFragmentManager.beginTransaction().replace(R.id.empty_view, it)
                .commitAllowingStateLoss()
        }

        // 记录进入chat消息
        AppsFlyerLib.getInstance().logEvent(GSApplication.getContext(), "Chat", null)
    }

    companion object {
        @JvmStatic
        fun start(
            activity: Activity,
            chatId: String,
            chatTitle: String?,
            fromType: String? = "",
            fromTypeId: String? = "",
            draft: String? = ""
        ) {
            // Carries the source type, source id and draft text. Omitted arguments are stored as
            // empty strings, while an explicit null is stored as null.
            val bundle = Bundle()
            bundle.putString("chatId", chatId)
            bundle.putString("chatName", chatTitle)
            bundle.putString("fromType", fromType)
            bundle.putString("fromTypeId", fromTypeId)
            bundle.putString("draftText", draft)
            bundle.putInt("chatType", 1)

            val intent = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
            intent.putExtras(bundle)

            // 在 Activity 外调用 startActivity() 需要 Intent.FLAG_ACTIVITY_NEW_TASK 参数
            // Need the parameter Intent.FLAG_ACTIVITY_NEW_TASK when call startActivity() outside of Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            chatId: String,
            chatTitle: String? = "",
            showVideoCall: Boolean? = false,
            ppCardEntity: PPCardSendDetailEntity? = null,
            rfiCardEntity: RFIDetailEntity? = null,
            rfqCardEntity: RFQDetailEntity? = null
        ) {
            // apply makes startActivity below resolve against this context, and the whole launch
            // is built inside isLogin's block.
            context.apply {
                isLogin {
                    val bundle = Bundle()
                    bundle.putString("chatId", chatId)
                    bundle.putString("chatName", chatTitle)
                    // A null showVideoCall is stored as false, so this extra is always a definite
                    // boolean.
                    bundle.putBoolean("showVideoCall", showVideoCall ?: false)
                    bundle.putInt("chatType", 1)
                    // Each card entity is added only when non-null, as a JSON string under its own
                    // key. For example, passing only an RFQ entity adds chatRfqCard and leaves
                    // chatPpCard and chatRfiCard absent.
                    if (ppCardEntity != null) {
                        bundle.putString(
                            "chatPpCard",
                            Gson().toJson(ppCardEntity)
                        )
                    }

                    if (rfiCardEntity != null) {
                        bundle.putString(
                            "chatRfiCard",
                            Gson().toJson(rfiCardEntity)
                        )
                    }

                    if (rfqCardEntity != null) {
                        bundle.putString(
                            "chatRfqCard",
                            Gson().toJson(rfqCardEntity)
                        )
                    }

                    val intent = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
                    intent.putExtras(bundle)
                    // 在 Activity 外调用 startActivity() 需要 Intent.FLAG_ACTIVITY_NEW_TASK 参数
                    // Need the parameter Intent.FLAG_ACTIVITY_NEW_TASK when call startActivity() outside of Activity
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
        }
    }
}
