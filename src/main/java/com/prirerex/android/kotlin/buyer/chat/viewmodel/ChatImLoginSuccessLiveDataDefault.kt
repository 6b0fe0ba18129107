/*
 * Returns a new MutableLiveData per invoke, initialised to def when non-null and left with no
 * value otherwise.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData

internal class ChatImLoginSuccessLiveDataDefault(private val def: Boolean?) :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
