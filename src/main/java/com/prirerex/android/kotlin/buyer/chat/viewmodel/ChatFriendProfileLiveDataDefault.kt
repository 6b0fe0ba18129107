/*
 * Creates a new MutableLiveData on each invoke holding the def list when it is non-null, so an
 * empty list is still set as a value, while null leaves it unset.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.chat.model.ChatFriendProfileModel

internal class ChatFriendProfileLiveDataDefault(private val def: List<ChatFriendProfileModel>?) :
    () -> MutableLiveData<List<ChatFriendProfileModel>> {
    override fun invoke(): MutableLiveData<List<ChatFriendProfileModel>> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
