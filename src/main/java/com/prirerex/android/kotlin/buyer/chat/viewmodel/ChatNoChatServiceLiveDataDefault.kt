/*
 * Every call makes its own MutableLiveData, holding def if it is non-null and unset if it is null.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData

internal class ChatNoChatServiceLiveDataDefault(private val def: Boolean?) :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
