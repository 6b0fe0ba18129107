/*
 * Each invoke builds a new ShippingAddress MutableLiveData, set to the default if present, else
 * left unset.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress

class OrderDetailShippingAddressLiveDataDefault(def: Any?) : (() -> MutableLiveData<ShippingAddress>) {
    private val def = def
    override fun invoke(): MutableLiveData<ShippingAddress> {
        return def?.let {
            // The cast throws when the default has another type.
            MutableLiveData(it as ShippingAddress)
        } ?: MutableLiveData()
    }
}
