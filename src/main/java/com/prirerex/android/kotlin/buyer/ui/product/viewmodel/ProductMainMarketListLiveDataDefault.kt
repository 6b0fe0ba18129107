package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData

// Creates the live data, seeded with the default value when one is given.
class ProductMainMarketListLiveDataDefault(private val def: Any?) : Function0<MutableLiveData<List<String>>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): MutableLiveData<List<String>> {
        return if (null !== def) {
            // Element types go unchecked, so a mismatch surfaces only when an element is read as
            // String.
            MutableLiveData(def as List<String>)
        } else MutableLiveData()
    }
}
