/*
 * Holds an optional ShippingAddress and acts as a zero-argument function whose every invoke builds
 * a fresh MutableLiveData starting from it.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a MutableLiveData holding [def], or an empty one when [def] is null.
 */
class ShippingAddressLiveDataDefault: Lambda<MutableLiveData<ShippingAddress>>, Function0<MutableLiveData<ShippingAddress>> {

    private val def: ShippingAddress?

    constructor(def: ShippingAddress?) : super(0) {
        this.def = def
    }

    override fun invoke(): MutableLiveData<ShippingAddress> {
        // A null address yields a LiveData with no value yet, not one set to null.
        return if (def!=null) MutableLiveData(def) else MutableLiveData()
    }
}
