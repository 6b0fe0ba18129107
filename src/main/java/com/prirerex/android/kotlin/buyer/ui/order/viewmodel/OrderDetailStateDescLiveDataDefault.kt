/*
 * Creates a separate MutableLiveData per call, starting from the default string pair, or empty
 * when that is null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

class OrderDetailStateDescLiveDataDefault(def: Any?) : (() -> MutableLiveData<Pair<String, String>>) {
    private val def = def
    override fun invoke(): MutableLiveData<Pair<String, String>> {
        return def?.let {
            // Only Pair is checked at runtime.
            MutableLiveData(it as Pair<String, String>)
        } ?: MutableLiveData()
    }
}
