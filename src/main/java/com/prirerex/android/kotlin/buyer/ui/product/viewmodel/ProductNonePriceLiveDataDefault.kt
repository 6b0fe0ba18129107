package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

// Creates the live data, seeded with the default value when one is given.
class ProductNonePriceLiveDataDefault(private val def: Any?) : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        // A non-null default that is not a Boolean throws ClassCastException here.
        return if (null !== def) {
            MutableLiveData(def as Boolean)
        } else MutableLiveData()
    }
}
