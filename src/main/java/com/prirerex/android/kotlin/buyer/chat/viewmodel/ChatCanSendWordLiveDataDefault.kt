/*
 * Each invoke returns a new MutableLiveData, set to def if given, or empty when def is null.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData

internal class ChatCanSendWordLiveDataDefault(private val def: Boolean?) :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
