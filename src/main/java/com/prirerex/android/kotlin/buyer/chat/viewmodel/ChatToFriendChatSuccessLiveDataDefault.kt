/*
 * Each invoke returns its own MutableLiveData of String, preset to def when non-null, including an
 * empty string, otherwise left unset.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData

internal class ChatToFriendChatSuccessLiveDataDefault(private val def: String?) :
    () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
