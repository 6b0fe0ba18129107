/*
 * Creates a new Boolean MutableLiveData per call; with a null default it holds no value rather
 * than false.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

class ShowOrderPayLiveDataDefault(def: Any?) : (() -> MutableLiveData<Boolean>) {
    private val def = def
    override fun invoke(): MutableLiveData<Boolean> {
        return def?.let {
            MutableLiveData(it as Boolean)
        } ?: MutableLiveData()
    }
}
