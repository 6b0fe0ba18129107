package com.prirerex.android.kotlin.buyer.common

/**
 * The unread counts shown on message badges: the server's message count and the chat count, and
 * their sum.
 */
data class UnReadNumberManage(
    val messageNumber: Int = 0,
    val chatNumber: Int = 0,
) {
    val totalNumber: Int
        get() = messageNumber + chatNumber
}
