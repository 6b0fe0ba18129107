/*
 * A callback that does nothing, for callers needing no success action.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

object ChatViewModelOnChatLoginSuccessNoOp : () -> Unit {
    override fun invoke() {

    }
}
