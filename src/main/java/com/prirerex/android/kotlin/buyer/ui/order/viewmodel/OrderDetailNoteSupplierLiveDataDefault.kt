/*
 * Each call yields a new MutableLiveData, pre-filled with the default pair when that is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

class OrderDetailNoteSupplierLiveDataDefault(def: Any?) : (() -> MutableLiveData<Pair<String, Boolean>>) {
    private val def = def
    override fun invoke(): MutableLiveData<Pair<String, Boolean>> {
        return def?.let {
            // Pair element types are unchecked at this cast.
            MutableLiveData(it as Pair<String, Boolean>)
        } ?: MutableLiveData()
    }
}
