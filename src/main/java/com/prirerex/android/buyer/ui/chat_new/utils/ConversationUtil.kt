/*
 * Decides from a chat message's extra text whether the message counts as filtered, answering false
 * when there is nothing to inspect.
 */
package com.prirerex.android.buyer.ui.chat_new.utils

import android.text.TextUtils
import com.example.ktbaselib.ext.isNotNullEmpty
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

object ConversationUtil {
    // A message is filtered when its extra text carries the "__::__" marker
    fun isContainFilterMessage(messageBean: TUIMessageBean?):Boolean {
        var contain = false
        // A null message or empty extra skips the search, leaving false.
        if (messageBean != null && !TextUtils.isEmpty(messageBean.extra) && messageBean.extra.isNotNullEmpty()) {
            contain = messageBean.extra.contains("__::__")
        }
        return contain
    }
}
