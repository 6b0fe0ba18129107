/*
 * Supplies a fresh MutableLiveData on each call, holding def when non-null and left unset
 * otherwise.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import androidx.lifecycle.MutableLiveData

internal class ChatAccountLiveDataDefault(private val def: Boolean?) :
    () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        if (def != null) return MutableLiveData(def)
        return MutableLiveData()
    }
}
