/*
 * Produces a new MutableLiveData on each invoke, preset to def when def is non-null, and otherwise
 * left without a value.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData

internal class ChatToEUAgreeChatServiceLiveDataDefault(private val def: Boolean?) :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
