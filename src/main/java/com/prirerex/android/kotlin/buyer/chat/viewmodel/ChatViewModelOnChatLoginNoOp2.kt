package com.prirerex.android.kotlin.buyer.chat.viewmodel

/**
 * Same as ChatViewModelOnChatLoginNoOp1: a shared callback with no effect.
 */
object ChatViewModelOnChatLoginNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
