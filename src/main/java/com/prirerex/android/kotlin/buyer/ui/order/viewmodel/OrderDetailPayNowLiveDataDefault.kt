/*
 * Returns a fresh String MutableLiveData on each call; a null default leaves it without a value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

class OrderDetailPayNowLiveDataDefault(def: Any?) : (() -> MutableLiveData<String>) {
    private val def = def
    override fun invoke(): MutableLiveData<String> {
        return def?.let {
            MutableLiveData(it as String)
        } ?: MutableLiveData()
    }
}
