/*
 * Creates a MutableLiveData holding the given pair, or an unset one when the default is null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

class OrderDetailNoteBuyerLiveDataDefault(def: Any?) : (() -> MutableLiveData<Pair<String, Boolean>>) {
    private val def = def
    override fun invoke(): MutableLiveData<Pair<String, Boolean>> {
        return def?.let {
            // Because of type erasure, only Pair itself is checked here.
            MutableLiveData(it as Pair<String, Boolean>)
        } ?: MutableLiveData()
    }
}
