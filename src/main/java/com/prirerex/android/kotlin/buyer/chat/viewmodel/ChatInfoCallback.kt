/*
 * Implements the Tencent IM value callback for a conversation-list result; onSuccess does nothing
 * on a null result and otherwise visits each conversation's last message, and onError has an empty
 * body.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatInfoCallback : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(t: V2TIMConversationResult?) {
        t?.let { result ->
            val conversationList = result.conversationList
            val lastMessageArray: MutableList<V2TIMMessage> = ArrayList()
            conversationList.forEach {
                it.lastMessage
            }

        }
    }

    override fun onError(code: Int, desc: String?) {

    }

}
