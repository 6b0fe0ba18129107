/*
 * Each invoke produces a new MutableLiveData of a string paired with an OrderStatusListItem list,
 * initialised from the default when non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderStatusListItem

class OrderDetailStateInformationLiveDataDefault(def: Any?) : (() -> MutableLiveData<Pair<String, List<OrderStatusListItem>>>) {
    private val def = def
    override fun invoke(): MutableLiveData<Pair<String, List<OrderStatusListItem>>> {
        return def?.let {
            // Generics are erased, so a mismatched list element fails only when it is read.
            MutableLiveData(it as Pair<String, List<OrderStatusListItem>>)
        } ?: MutableLiveData()
    }
}
