package com.prirerex.android.kotlin.buyer.common

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.ui.chat_new.manager.ConversationManagerKit
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the unread counts of the message badges and tells every registered screen when they
 * change. The chat count follows the IM SDK (ConversationManagerKit posts it on
 * "bus_chat_un_read_total_notice"); the message count is loaded from the server.
 */
object UnReadNumberCalculationManage {

    /** A screen showing an unread badge. */
    fun interface UnReadNumberChangeListenerList {
        fun numberChange(manage: UnReadNumberManage)
    }

    private val mListeners = mutableListOf<UnReadNumberChangeListenerList>()
    private var mMessageNumber = 0
    private var mChatNumber = 0
    private var mObservingChat = false

    fun addUnReadNumberChangeListenerList(listener: UnReadNumberChangeListenerList) {
        observeChatCount()
        if (!mListeners.contains(listener)) {
            mListeners.add(listener)
        }
        listener.numberChange(current())
    }

    fun removeUnReadNumberChangeListenerList(listener: UnReadNumberChangeListenerList) {
        mListeners.remove(listener)
    }

    fun getChatUnReadMessageCount(): Int = mChatNumber

    /**
     * Reloads the counts: the server's message count, and the chat count from the IM SDK. Logged
     * out, both are 0.
     */
    fun onLoadUnReadNumber(context: Context? = null) {
        observeChatCount()
        if (!LoginContext.isLogin()) {
            mMessageNumber = 0
            mChatNumber = 0
            notifyChange()
            return
        }
        ConversationManagerKit.getInstance().getTotalUnreadMessageCount()
        GlobalScope.launch(coroutineExceptionHandler) {
            val resp = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) { it.getUnReadMessageNumber() }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            withContext(Dispatchers.Main) {
                if (resp != null && resp.code == "200") {
                    mMessageNumber = resp.data?.unReadNums ?: 0
                    notifyChange()
                }
            }
        }
    }

    private fun observeChatCount() {
        if (mObservingChat) return
        mObservingChat = true
        LiveEventBus.get<Int>("bus_chat_un_read_total_notice").observeForever {
            mChatNumber = it ?: 0
            notifyChange()
        }
    }

    private fun current() = UnReadNumberManage(mMessageNumber, mChatNumber)

    private fun notifyChange() {
        val manage = current()
        mListeners.toList().forEach { it.numberChange(manage) }
    }
}
