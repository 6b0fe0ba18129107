/*
 * Makes a new MutableLiveData of nullable ShippingInfoVO on each call, seeded from the default
 * when one is given.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingInfoVO

class OrderDetailShippingInfoLiveDataDefault(def: Any?) : (() -> MutableLiveData<ShippingInfoVO?>) {
    private val def = def
    override fun invoke(): MutableLiveData<ShippingInfoVO?> {
        // Inside let, it is never null.
        return def?.let {
            MutableLiveData(it as ShippingInfoVO?)
        } ?: MutableLiveData()
    }
}
