/*
 * Each invoke gives a separate MutableLiveData holding the def list of OnlineStatusEntity; an
 * empty list still counts as a value, and null leaves none.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.model.OnlineStatusEntity

internal class ChatFriendStatusDataLiveDataDefault(private val def: List<OnlineStatusEntity>?) :
    () -> MutableLiveData<List<OnlineStatusEntity>> {
    override fun invoke(): MutableLiveData<List<OnlineStatusEntity>> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
