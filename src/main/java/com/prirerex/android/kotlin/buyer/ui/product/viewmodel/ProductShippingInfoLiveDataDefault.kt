package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prirerex.android.kotlin.buyer.resp.ShippingInfoEntity

// Creates the live data, seeded with the default value when one is given.
class ProductShippingInfoLiveDataDefault(private val def: Any?) : Function0<MutableLiveData<ShippingInfoEntity>> {
    override fun invoke(): MutableLiveData<ShippingInfoEntity> {
        // Without a default, the value stays unset and reads as null until first set.
        return if (null !== def) {
            MutableLiveData(def as ShippingInfoEntity)
        } else MutableLiveData()
    }
}
