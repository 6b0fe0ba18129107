/*
 * Reports a ResponeThrowable by publishing its message to _toFriendChatFail and showing a fixed
 * English toast regardless of the error.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil

internal fun ChatViewModel.getChatFriendIdFailure(
    responeThrowable: ExceptionHandle.ResponeThrowable
) {
    _toFriendChatFail.value = responeThrowable.message
    ToastUtil.show("This user has no chat asscess yet.")
}
