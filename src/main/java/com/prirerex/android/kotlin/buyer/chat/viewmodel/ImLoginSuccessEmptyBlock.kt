package com.prirerex.android.kotlin.buyer.chat.viewmodel

// No-op block used by imLogin
private object ImLoginSuccessEmptyBlock : () -> Unit {
    /**
     * Empty body, so invoking it has no side effect.
     */
    override fun invoke() {
    }
}
