/*
 * Clears the friend profile value to an empty list whenever a profile request fails.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle

fun chatFriendProfileError(responeThrowable: ExceptionHandle.ResponeThrowable,viewModel: ChatViewModel) {
    viewModel._chatFriendProfile.value = emptyList()
}
