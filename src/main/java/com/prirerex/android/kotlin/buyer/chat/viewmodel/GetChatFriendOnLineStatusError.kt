/*
 * Handles an online-status error by replacing the model's chat friend status list with an empty
 * list.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

class GetChatFriendOnLineStatusError(
    private val responeThrowable: ExceptionHandle.ResponeThrowable, private val model: ChatViewModel
) {
    operator fun invoke() {
        model._chatFriendStatusData.value = emptyList()
    }
}
