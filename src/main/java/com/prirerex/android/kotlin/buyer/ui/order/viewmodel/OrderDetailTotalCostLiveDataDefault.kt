/*
 * Supplies a new String MutableLiveData per call; a non-null default becomes its starting value.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

class OrderDetailTotalCostLiveDataDefault(def: Any?) : (() -> MutableLiveData<String>) {
    private val def = def
    override fun invoke(): MutableLiveData<String> {
        return def?.let {
            MutableLiveData(it as String)
        } ?: MutableLiveData()
    }
}
