package com.prirerex.android.kotlin.buyer.chat.viewmodel

/**
 * Same as ChatViewModelOnChatLoginSuccessNoOp: a shared callback with no effect.
 */
object ChatViewModelOnChatLoginFailNoOp : () -> Unit {
    override fun invoke() {
    }
}
