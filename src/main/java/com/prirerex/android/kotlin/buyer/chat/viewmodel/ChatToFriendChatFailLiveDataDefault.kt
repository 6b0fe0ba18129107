/*
 * Gives a new MutableLiveData of String per call, set to def when present; an empty string is
 * still set.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData

internal class ChatToFriendChatFailLiveDataDefault(private val def: String?) :
    () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
